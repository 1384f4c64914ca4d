/*
 * Runs a prepared query against the reminder DAO's database and turns every returned row into a
 * Reminder. call() resolves column positions once, walks the cursor row by row, converts each
 * stored value to its Java form, and closes the cursor in a finally block. The SqlQuery is
 * released only when this object is finalized, so call() can run more than once until then.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;
import app.database.BooleanArrayTypeToken;
import dbutil.QueryRunner;
import com.google.gson.Gson;
import model.Reminder;
import app.db.support.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlarmListQuery implements Callable<List<Reminder>> {
  public AlarmListQuery(ReminderDaoImpl __dao, SqlQuery query) {
    this.__dao = __dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    // Releasing here ties the query's lifetime to this object rather than to a single call().
    query.release();
  }

  public List<Reminder> call() {
    final Cursor _cursor = QueryRunner.query(__dao.database, query);
    try {
      // Column positions are looked up once by name, so the loop reads by index and the result set
      // may list these columns in any order.
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfHours = CursorColumns.getColumnIndex(_cursor, "hours");
      final int _cursorIndexOfMins = CursorColumns.getColumnIndex(_cursor, "mins");
      final int _cursorIndexOfRepeats = CursorColumns.getColumnIndex(_cursor, "repeats");
      final int _cursorIndexOfIsEnable = CursorColumns.getColumnIndex(_cursor, "isEnable");
      final int _cursorIndexOfIsAdmin = CursorColumns.getColumnIndex(_cursor, "isAdmin");
      final int _cursorIndexOfIsDisplay = CursorColumns.getColumnIndex(_cursor, "isDisplay");
      final int _cursorIndexOfTimestamp = CursorColumns.getColumnIndex(_cursor, "timestamp");
      // Presized to the row count; zero rows give an empty list, never null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reminder _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        final int _tmpMins;
        _tmpMins = _cursor.getInt(_cursorIndexOfMins);
        final boolean[] _tmpRepeats;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRepeats);
        // Has no effect beyond throwing NullPointerException if the DAO's parser field is null.
        __dao.__stringMapParser.getClass();
        // A NULL repeats column yields seven false flags; otherwise the text is parsed as a JSON
        // boolean array, so the array length follows the stored JSON.
        if (_tmp == null) {
          _tmpRepeats = new boolean[7];
        } else {
          _tmpRepeats = (boolean[]) new Gson().fromJson(_tmp, new BooleanArrayTypeToken().getType());
        }
        final boolean _tmpEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnable);
        // Booleans are stored as integers: 0 gives false, and any other value, such as 1 or 2,
        // gives true.
        _tmpEnable = _tmp_1 != 0;
        final boolean _tmpAdmin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpAdmin = _tmp_2 != 0;
        final boolean _tmpDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisplay);
        _tmpDisplay = _tmp_3 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Reminder(_tmpId,_tmpTitle,_tmpHours,_tmpMins,_tmpRepeats,_tmpEnable,_tmpAdmin,_tmpDisplay,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public final ReminderDaoImpl __dao;

  public final SqlQuery query;
}

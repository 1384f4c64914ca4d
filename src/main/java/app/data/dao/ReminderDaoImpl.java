/*
 * Reads a single Reminder by id from the reminder table, turning its columns back into Java types.
 * Booleans are stored as integers and read as nonzero, the repeat days come from a JSON string
 * parsed with Gson, and a missing row gives null. Within getReminder the statement is acquired and
 * released and the cursor opened and closed, both in its finally block, so nothing stays open
 * after it returns. The constructor wires the insert, delete and update adapters to the same
 * database and gives the insert and update adapters this DAO as well.
 */
package app.data.dao;

import android.database.Cursor;

import app.database.BooleanArrayTypeToken;
import app.database.StringMapParser;

import app.ads.CursorColumns;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import model.Reminder;
import app.db.support.Database;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class ReminderDaoImpl implements ReminderDao {
    public final StringMapParser __stringMapParser = new StringMapParser();

    public final Database database;

    public final ReminderInsertAdapter __insertionAdapterOfReminder;

    public final ReminderDeleteAdapter __preparedStmtOfDeleteAllReminders;

    public final ReminderUpdateAdapter __updateAdapterOfReminder;

    public ReminderDaoImpl(AppDatabase __db) {
        this.database = __db;
        // The insert and update adapters receive this DAO along with the database, while the
        // delete adapter receives only the database.
        this.__insertionAdapterOfReminder = new ReminderInsertAdapter(this, __db);
        this.__preparedStmtOfDeleteAllReminders = new ReminderDeleteAdapter(__db);
        this.__updateAdapterOfReminder = new ReminderUpdateAdapter(this, __db);
        new AtomicBoolean(false);
    }

    @Override
    public final Reminder getReminder(int id) {
        final String _sql = "SELECT * FROM `reminder` WHERE id LIKE ? LIMIT 1";
        // The statement is acquired for one argument, and the finally block releases it once the
        // cursor has been read.
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        // The int id is bound as a long at the single placeholder.
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = QueryRunner.query(database, _statement);
        try {
            // Every column position is looked up by name before reading, so the mapping does not
            // depend on the table's column order.
            final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfHours = CursorColumns.getColumnIndex(_cursor, "hours");
            final int _cursorIndexOfMins = CursorColumns.getColumnIndex(_cursor, "mins");
            final int _cursorIndexOfRepeats = CursorColumns.getColumnIndex(_cursor, "repeats");
            final int _cursorIndexOfIsEnable = CursorColumns.getColumnIndex(_cursor, "isEnable");
            final int _cursorIndexOfIsAdmin = CursorColumns.getColumnIndex(_cursor, "isAdmin");
            final int _cursorIndexOfIsDisplay = CursorColumns.getColumnIndex(_cursor, "isDisplay");
            final int _cursorIndexOfTimestamp = CursorColumns.getColumnIndex(_cursor, "timestamp");
            final Reminder _result;
            // LIMIT 1 means at most one row; if no reminder matches, moveToFirst fails and the
            // method returns null.
            if(_cursor.moveToFirst()) {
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
                // The repeats column holds the JSON text of a boolean array, which is converted to
                // boolean[] just below.
                _tmp = _cursor.getString(_cursorIndexOfRepeats);
                // Repeat days are stored as JSON; a missing value means no days are set
                _tmpRepeats = _tmp == null ? new boolean[7] : (boolean[]) new com.google.gson.Gson().fromJson(_tmp, new BooleanArrayTypeToken().getType());
                final boolean _tmpIsEnable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnable);
                // Integer columns become booleans by testing for nonzero, so a stored 0 reads as
                // false and 1 or 2 as true.
                _tmpIsEnable = _tmp_1 != 0;
                final boolean _tmpIsAdmin;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
                _tmpIsAdmin = _tmp_2 != 0;
                final boolean _tmpIsDisplay;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisplay);
                _tmpIsDisplay = _tmp_3 != 0;
                final long _tmpTimestamp;
                // The timestamp is copied as a raw long with no conversion to a date type.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new Reminder(_tmpId,_tmpTitle,_tmpHours,_tmpMins,_tmpRepeats,_tmpIsEnable,_tmpIsAdmin,_tmpIsDisplay,_tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement is released, and both steps run even if
            // mapping throws.
            _statement.release();
        }
    }
}

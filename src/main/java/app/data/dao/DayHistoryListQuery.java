/*
 * Runs a prepared query against the day-history DAO's database and maps every row to a DailyLog:
 * its id, a Date rebuilt from stored milliseconds, weight, height, calories and exercise count.
 * Column positions are resolved once, the cursor is closed in a finally block, and the query is
 * released only when this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;
import dbutil.QueryRunner;
import model.DailyLog;
import app.db.support.SqlQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DayHistoryListQuery implements Callable<List<DailyLog>> {
  public DayHistoryListQuery(DayHistoryDaoImpl __dao, SqlQuery query) {
    this.__dao = __dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    query.release();
  }

  public List<DailyLog> call() {
    final Cursor _cursor = QueryRunner.query(__dao.database, query);
    try {
      // Lookup by name means the result set may list these columns in any order.
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDate = CursorColumns.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfWeight = CursorColumns.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorColumns.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfCalories = CursorColumns.getColumnIndex(_cursor, "calories");
      final int _cursorIndexOfExercises = CursorColumns.getColumnIndex(_cursor, "exercises");
      // Presized to the row count; zero rows give an empty list.
      final List<DailyLog> _result = new ArrayList<DailyLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyLog _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp = _cursor.getLong(_cursorIndexOfDate);
        // Only throws NullPointerException if the converter field is null; the conversion itself
        // happens on the next line.
        __dao.converters.getClass();
        // The stored value is epoch milliseconds; for example, 86400000 gives one day after the
        // epoch.
        _tmpDate= new Date(_tmp);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpExercises;
        _tmpExercises = _cursor.getInt(_cursorIndexOfExercises);
        _item = new DailyLog(_tmpId,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public final DayHistoryDaoImpl __dao;

  public final SqlQuery query;
}

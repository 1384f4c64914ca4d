/*
 * Runs a prepared query against the section DAO's database and maps every row to a
 * WorkoutHistoryRecord, turning the stored calendar column from epoch milliseconds into a
 * Calendar. Column positions are resolved once before the loop, and the cursor is closed in a
 * finally block. The SqlQuery is released only when this object is finalized, so call() may be
 * repeated until then.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;
import dbutil.QueryRunner;
import model.WorkoutHistoryRecord;
import app.db.support.SqlQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionCalendarQuery implements Callable<List<WorkoutHistoryRecord>> {
  public SectionCalendarQuery(SectionDaoImpl2 __dao, SqlQuery query) {
    this.__dao = __dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    query.release();
  }

  public List<WorkoutHistoryRecord> call() {
    final Cursor _cursor = QueryRunner.query(__dao.database, query);
    try {
      // Resolved by name once, so the loop reads by index regardless of column order.
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCalendar = CursorColumns.getColumnIndex(_cursor, "calendar");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfTotalTime = CursorColumns.getColumnIndex(_cursor, "totalTime");
      final int _cursorIndexOfCalories = CursorColumns.getColumnIndex(_cursor, "calories");
      final int _cursorIndexOfSectionId = CursorColumns.getColumnIndex(_cursor, "sectionId");
      final int _cursorIndexOfThumb = CursorColumns.getColumnIndex(_cursor, "thumb");
      // Zero rows give an empty list.
      final List<WorkoutHistoryRecord> _result = new ArrayList<WorkoutHistoryRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkoutHistoryRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Calendar _tmpCalendar;
        final long _tmp = _cursor.getLong(_cursorIndexOfCalendar);
        // Throws NullPointerException if the DAO's converters field is null; otherwise has no
        // effect.
        __dao.converters.getClass();
        // A fresh Calendar in the default time zone and locale is then set to the stored instant,
        // so each record owns its own Calendar.
        _tmpCalendar= (Calendar) Calendar.getInstance().clone();
        _tmpCalendar.setTime(new Date(_tmp));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        _item = new WorkoutHistoryRecord(_tmpId,_tmpCalendar,_tmpTitle,_tmpTotalTime,_tmpCalories,_tmpSectionId,_tmpThumb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public final SectionDaoImpl2 __dao;

  public final SqlQuery query;
}

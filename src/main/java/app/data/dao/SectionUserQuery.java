/*
 * Runs a prepared query against the section-user DAO's database and builds one Note from the first
 * row, or throws NoResultException naming the SQL when there are no rows. Columns map back onto
 * Note fields: id to title, isFavorite to completed, status to priority, updated to date, and
 * workoutsId to tags. The cursor is closed in a finally block, and the SqlQuery is released only
 * when this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;
import app.database.StringListParser;
import dbutil.QueryRunner;
import model.Note;
import support.NoResultException;
import app.db.support.SqlQuery;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionUserQuery implements Callable<Note> {
  public SectionUserQuery(SectionUserDaoImpl __dao, SqlQuery query) {
    this.__dao = __dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    query.release();
  }

  public Note call() {
    final Cursor _cursor = QueryRunner.query(__dao.database, query);
    try {
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsFavorite = CursorColumns.getColumnIndex(_cursor, "isFavorite");
      final int _cursorIndexOfPriority = CursorColumns.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfDate = CursorColumns.getColumnIndex(_cursor, "updated");
      final int _cursorIndexOfTags = CursorColumns.getColumnIndex(_cursor, "workoutsId");
      final Note _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any nonzero stored integer reads as true, for example 1 or 5.
        _tmpCompleted = _tmp != 0;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Date _tmpDate;
        final long _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        __dao.dateConverter.getClass();
        _tmpDate= new Date(_tmp_1);
        final List<String> _tmpTags;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        __dao.workoutsConverter.getClass();
        _tmpTags= StringListParser.parseStringList(_tmp_2);
        _result = new Note(_tmpTitle,_tmpCompleted,_tmpPriority,_tmpDate,_tmpTags);
      } else {
        _result = null;
      }
      // Turns a missing row into an exception, so callers never receive null.
      if (_result == null) {
        throw new NoResultException("Query returned empty result set: " + query.sql);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public final SectionUserDaoImpl __dao;

  public final SqlQuery query;
}

/*
 * Turns the rows produced by a caller-bound SqlQuery into a list of DailyLog objects, one per row
 * and in cursor order. call opens the cursor through QueryRunner on the DAO's database and closes
 * it in finally even if a read throws. The statement outlives each call and is released only by
 * finalize, so repeated calls reuse the same bound query.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import model.DailyLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class BodyStatsListQueryBackup implements Callable<List<DailyLog>> {
    public final SqlQuery statement;

    public final DayHistoryDaoImpl dao;

    public BodyStatsListQueryBackup(DayHistoryDaoImpl dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Because release waits for collection, every call before that point can still run the
        // statement.
        statement.release();
    }

    @Override
    public final List<DailyLog> call() {
        final Cursor _cursor = QueryRunner.query(dao.database, statement);
        try {
            // Names are resolved to column positions once before iteration, so the SELECT's column
            // order does not matter to the loop.
            final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfDate = CursorColumns.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfWeight = CursorColumns.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHeight = CursorColumns.getColumnIndex(_cursor, "height");
            final int _cursorIndexOfCalories = CursorColumns.getColumnIndex(_cursor, "calories");
            final int _cursorIndexOfExercises = CursorColumns.getColumnIndex(_cursor, "exercises");
            // Capacity matches the row count so the list never grows mid-loop; an empty result set
            // returns an empty list, not null.
            final List<DailyLog> _result = new ArrayList<DailyLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DailyLog _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                // The date column is epoch milliseconds; a value of 86400000 becomes a Date one
                // day past the epoch.
                _tmpDate = new Date(_tmp);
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
}

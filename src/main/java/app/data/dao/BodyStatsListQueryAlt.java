/*
 * Executes a bound SqlQuery against the DAO's database and converts each row into a DailyLog,
 * collecting them in the order the cursor returns them. The cursor is closed in a finally block
 * whether mapping succeeds or throws. The statement is released only from finalize, never from
 * call, so the same bound query can be run again until the object is collected.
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

public final class BodyStatsListQueryAlt implements Callable<List<DailyLog>> {
    public final SqlQuery statement;

    public final DayHistoryDaoImpl dao;

    public BodyStatsListQueryAlt(DayHistoryDaoImpl dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Release happens on collection, not after call, which keeps the statement and its bound
        // values alive between calls.
        statement.release();
    }

    @Override
    public final List<DailyLog> call() {
        final Cursor _cursor = QueryRunner.query(dao.database, statement);
        try {
            // Column indexes are resolved by name once, up front, so the row loop reads by
            // position without depending on SELECT order.
            final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfDate = CursorColumns.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfWeight = CursorColumns.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHeight = CursorColumns.getColumnIndex(_cursor, "height");
            final int _cursorIndexOfCalories = CursorColumns.getColumnIndex(_cursor, "calories");
            final int _cursorIndexOfExercises = CursorColumns.getColumnIndex(_cursor, "exercises");
            // The list starts at the cursor's row count; zero rows give an empty list rather than
            // null.
            final List<DailyLog> _result = new ArrayList<DailyLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DailyLog _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                // The stored long is taken as epoch milliseconds, so 86400000 maps to a Date one
                // day after the epoch.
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

/*
 * Fetches a single DailyLog from a caller-bound SqlQuery on the DAO's database, mapping only the
 * first row of the result. Unlike a nullable lookup, an empty result is an error: call throws
 * NoResultException carrying the SQL text instead of returning null. The cursor is closed in
 * finally on every path, including the throw, while the statement is released only when this
 * object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import app.ads.CursorColumns;

import model.DailyLog;

import java.util.Date;
import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;
import support.NoResultException;

public final class BodyStatsQuery implements Callable<DailyLog> {
    public final SqlQuery statement;

    public final DayHistoryDaoImpl dao;

    public BodyStatsQuery(DayHistoryDaoImpl dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The statement is kept across calls and released only here, when the object is collected.
        statement.release();
    }

    @Override
    public final DailyLog call() {
        final Cursor _cursor = QueryRunner.query(dao.database, statement);
        try {
            // Column indexes are resolved by name before any row is read, so the mapping does not
            // depend on SELECT column order.
            final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfDate = CursorColumns.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfWeight = CursorColumns.getColumnIndex(_cursor, "weight");
            final int _cursorIndexOfHeight = CursorColumns.getColumnIndex(_cursor, "height");
            final int _cursorIndexOfCalories = CursorColumns.getColumnIndex(_cursor, "calories");
            final int _cursorIndexOfExercises = CursorColumns.getColumnIndex(_cursor, "exercises");
            final DailyLog _result;
            // Only the first row is read; any further rows the query returns are ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                // The date column holds epoch milliseconds, so a stored 86400000 becomes a Date
                // one day after the epoch.
                _tmpDate = new Date(_tmp);
                final float _tmpWeight;
                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                final float _tmpHeight;
                _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                final float _tmpCalories;
                _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
                final int _tmpExercises;
                _tmpExercises = _cursor.getInt(_cursorIndexOfExercises);
                _result = new DailyLog(_tmpId,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
            } else {
                _result = null;
            }
            // Since a row always produces an object, this fires exactly when the result set was
            // empty, so callers never receive null from call.
            if (_result == null) {
                throw new NoResultException("Query returned empty result set: " + statement.sql);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

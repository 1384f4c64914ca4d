package app.data.dao;

import android.database.Cursor;

import app.ads.tc;

import model.DailyLog;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps the first row to a DailyLog and never returns null.
 */
public final class BodyStatsQueryAlt implements Callable<DailyLog> {
    public final c1.n_2 statement;

    public final DayHistoryDaoImpl dao;

    public BodyStatsQueryAlt(DayHistoryDaoImpl dao, c1.n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.p();
    }

    @Override
    public final DailyLog call() {
        final Cursor _cursor = e1.a_2.b(dao.database, statement);
        try {
            final int _cursorIndexOfId = tc.d(_cursor, "id");
            final int _cursorIndexOfDate = tc.d(_cursor, "date");
            final int _cursorIndexOfWeight = tc.d(_cursor, "weight");
            final int _cursorIndexOfHeight = tc.d(_cursor, "height");
            final int _cursorIndexOfCalories = tc.d(_cursor, "calories");
            final int _cursorIndexOfExercises = tc.d(_cursor, "exercises");
            final DailyLog _result;
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Date _tmpDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfDate);
                // The date column holds epoch milliseconds. For example, 86400000 becomes one day
                // after the epoch.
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
            // With no row, this throws rather than returning null. Because the throw is inside the
            // try block, the cursor is still closed.
            if (_result == null) {
                throw new c1.b_2("Query returned empty result set: " + statement.m);
            }
            return _result;
        } finally {
            // The statement is released in finalize(), not here.
            _cursor.close();
        }
    }
}

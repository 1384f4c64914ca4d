/*
 * Returns the first column of the first row from a prepared SqlQuery as an Integer, or null if the
 * query gives no row or a NULL value. The cursor is always closed in finally; the statement is
 * released only when the object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class NullableIntQueryAlt implements Callable<Integer> {
    public final SqlQuery statement;

    public final SectionDaoImpl2 dao;

    public NullableIntQueryAlt(SectionDaoImpl2 dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final Integer call() {
        final Cursor _cursor = QueryRunner.query(dao.database, statement);
        try {
            final Integer _result;
            // No row means a null result rather than an error.
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // Checking isNull first keeps a NULL, such as an aggregate computed over zero
                // rows, from being read as a number.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

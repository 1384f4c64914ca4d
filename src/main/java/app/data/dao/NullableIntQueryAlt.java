package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads one nullable integer from column 0 of the first row.
 */
public final class NullableIntQueryAlt implements Callable<Integer> {
    public final c1.n_2 statement;

    public final SectionDaoImpl2 dao;

    public NullableIntQueryAlt(SectionDaoImpl2 dao, c1.n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.p();
    }

    @Override
    public final Integer call() {
        final Cursor _cursor = e1.a_2.b(dao.database, statement);
        try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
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

/*
 * Runs a query and returns the integer in the first column of its first row, or null when there is
 * none; the statement is released only when this object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class SingleIntQuery implements Callable<Integer> {
    public final ReminderDaoImpl database;

    public final SqlQuery statement;

    public SingleIntQuery(final ReminderDaoImpl database, final SqlQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final Integer call() {
        Integer result = null;
        final Cursor cursor = QueryRunner.query(database.database, statement);
        try {
            // For example, a first value of 7 gives 7, while an empty result or a NULL first
            // column gives null rather than 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }

        return result;
    }
}

/*
 * Thin wrapper around an open framework SQLiteDatabase that exposes execution, bound queries and
 * transaction control.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqliteProgramBinder;
import sqlapi.BindableQuery;

/**
 * An open framework database, as the data layer uses it.
 */
public final class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Executes one statement that returns no rows. */
    public void i(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(BindableQuery query) {
        // The cursor factory binds the query's arguments to the compiled program before it builds
        // the cursor. For that reason no selection arguments are passed, and the edit table is
        // null.
        return database.rawQueryWithFactory((db, masterQuery, editTable, program) -> {
            query.bindTo(new SqliteProgramBinder(program));
            return new android.database.sqlite.SQLiteCursor(masterQuery, editTable, program);
        }, query.getSql(), new String[0], null);
    }

    /**
     * The transaction methods pass straight through, so callers must pair begin and end as the
     * framework requires.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }
}

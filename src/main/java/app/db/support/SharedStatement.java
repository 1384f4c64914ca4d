/*
 * Shares one compiled SQLite statement for a subclass's query among threads. acquire gives the
 * cached statement to one caller at a time and compiles it on first use; a caller that finds it
 * taken gets a freshly compiled statement that is not cached. release must be given the statement
 * from acquire, and only the cached one frees the slot, so a missed release leaves later callers
 * compiling new statements.
 */
package app.db.support;

import sqlite.SqliteDatabaseWrapper;
import sqlite.SqliteOpenHelperImpl;
import app.sqlite.SqliteStatementBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {

    public volatile SqliteStatementBinder statement;
    /**
     * True while a caller holds the cached statement.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Database database;

    public abstract String createQuery();

    public SharedStatement(Database database) {
        this.database = database;
    }

    // Hands out the cached statement while it is free, otherwise compiles a new one
    public final SqliteStatementBinder acquire() {
        database.assertNotMainThread();
        if (running.compareAndSet(false, true)) {
            if (statement == null) {
                String query = createQuery();
                database.assertNotMainThread();
                database.checkState();
                SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) ((SqliteOpenHelperImpl) database.openHelper).getDatabase();
                statement = new SqliteStatementBinder(db.database.compileStatement(query));
            }
            return statement;
        } else {
            String query = createQuery();
            database.assertNotMainThread();
            database.checkState();
            SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) ((SqliteOpenHelperImpl) database.openHelper).getDatabase();
            return new SqliteStatementBinder(db.database.compileStatement(query));
        }
    }

    public final void release(SqliteStatementBinder statement) {
        if (statement == this.statement) {
            running.set(false);
        }
    }
}

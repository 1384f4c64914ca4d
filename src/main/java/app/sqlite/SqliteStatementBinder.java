/*
 * Extends the binder with executeUpdateDelete, keeping the same SQLiteStatement as both program
 * and statement; the call returns the number of rows an UPDATE or DELETE changed.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementBinder extends SqliteProgramBinder {
    public final SQLiteStatement statement;

    public SqliteStatementBinder(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}

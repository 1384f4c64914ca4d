package support;

import app.db.support.Database;
import app.db.support.SharedStatement;
import app.sqlite.SqliteStatementBinder;

/**
 * Updates or deletes entities through one shared compiled statement.
 */
public abstract class EntityUpdater extends SharedStatement {
    public EntityUpdater(Database database) {
        super(database);
    }

    /** Binds one entity's values to the statement's placeholders. */
    public abstract void bind(SqliteStatementBinder statement, Object entity);

    /** Returns the number of rows changed. */
    public final int handle(Object entity) {
        SqliteStatementBinder statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}

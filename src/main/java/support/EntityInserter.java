/*
 * Base for inserters that share one compiled INSERT. Subclasses supply bind, and each insert
 * acquires the statement, binds an entity, executes it, and releases the statement in a finally
 * block.
 */
package support;

import app.db.support.Database;
import app.db.support.SharedStatement;
import app.sqlite.SqliteStatementBinder;

/**
 * Inserts entities through one shared compiled INSERT statement.
 */
public abstract class EntityInserter extends SharedStatement {
    public EntityInserter(Database database) {
        super(database);
    }

    /** Binds one entity's values to the statement's placeholders. */
    public abstract void bind(SqliteStatementBinder statement, Object entity);

    public final void insert(Object entity) {
        SqliteStatementBinder statement = acquire();
        try {
            bind(statement, entity);
            statement.statement.executeInsert();
        } finally {
            // Release happens even when bind or the insert throws, so the shared statement is
            // always returned.
            release(statement);
        }
    }

    public final void insertAll(Iterable<?> entities) {
        SqliteStatementBinder statement = acquire();
        try {
            // The same statement is rebound for each entity. If one fails, the loop stops there,
            // and the rows already inserted stay unless an enclosing transaction is rolled back.
            for (Object entity : entities) {
                bind(statement, entity);
                statement.statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}

/*
 * Runs the update adapter of a ChallengeUserDaoImpl over every item of a list inside one
 * transaction, reusing a single acquired statement for all of the items.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;
import app.sqlite.SqliteStatementBinder;

public final class ReminderListInsertTask implements Callable<Void> {
    public final ChallengeUserDaoImpl dao;

    public final List reminders;

    public ReminderListInsertTask(final ChallengeUserDaoImpl dao, final List reminders) {
        this.dao = dao;
        this.reminders = reminders;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            final ChallengeUserUpdateAdapter adapter = dao.updateAdapter;
            // One statement serves the whole loop, so each bind overwrites the previous item's
            // parameters before the next execute.
            final SqliteStatementBinder statement = adapter.acquire();
            try {
                // Bind and execute the shared statement once per item
                for (final Object item : reminders) {
                    adapter.bind(statement, item);
                    statement.executeUpdateDelete();
                }
            } finally {
                // Returning the statement in finally keeps it from being lost when a bind or an
                // execute throws.
                adapter.release(statement);
            }
            // An empty list executes nothing but still commits an empty transaction.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}

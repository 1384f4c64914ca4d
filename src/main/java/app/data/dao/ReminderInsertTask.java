/*
 * Saves a single reminder through the dao's insertion adapter inside its own transaction and
 * returns null on success, as the Callable interface requires.
 */
package app.data.dao;

import model.Reminder;

import java.util.concurrent.Callable;

public final class ReminderInsertTask implements Callable<Void> {
    public final ReminderDaoImpl dao;

    public final Reminder reminder;

    public ReminderInsertTask(final ReminderDaoImpl dao, final Reminder reminder) {
        this.dao = dao;
        this.reminder = reminder;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            dao.__insertionAdapterOfReminder.insert(reminder);
            // Skipped when insert throws, so endTransaction rolls the insert back instead of
            // committing it.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}

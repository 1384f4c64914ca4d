/*
 * Applies one reminder through the dao's update adapter inside a transaction and returns null; if
 * handle throws, the transaction is never marked successful and nothing is committed.
 */
package app.data.dao;

import model.Reminder;

import java.util.concurrent.Callable;

public final class ReminderUpdateTask implements Callable<Void> {
    public final ReminderDaoImpl dao;

    public final Reminder reminder;

    public ReminderUpdateTask(final ReminderDaoImpl dao, final Reminder reminder) {
        this.dao = dao;
        this.reminder = reminder;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            dao.__updateAdapterOfReminder.handle(reminder);
            // Must come before endTransaction, because the commit decision is made there.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}

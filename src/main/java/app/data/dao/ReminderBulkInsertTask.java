/*
 * Inserts a batch of reminders through the dao's reminder insertion adapter inside one
 * transaction, so the whole batch is committed together or not at all.
 */
package app.data.dao;

import model.Reminder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReminderBulkInsertTask implements Callable<Void> {
    public final ReminderDaoImpl dao;

    public final ArrayList<Reminder> reminders;

    public ReminderBulkInsertTask(final ReminderDaoImpl dao, final ArrayList reminders) {
        this.dao = dao;
        this.reminders = reminders;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            dao.__insertionAdapterOfReminder.insertAll(reminders);
            // Reached only if insertAll returns normally; endTransaction in finally then commits,
            // otherwise it rolls the batch back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}

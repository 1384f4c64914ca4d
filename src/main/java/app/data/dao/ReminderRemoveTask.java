/*
 * Passes one reminder to the dao's handler held in __preparedStmtOfDeleteAllReminders inside a
 * transaction and returns null, committing only if the handler returns normally.
 */
package app.data.dao;

import model.Reminder;

import java.util.concurrent.Callable;

public final class ReminderRemoveTask implements Callable<Void> {
    public final ReminderDaoImpl dao;

    public final Reminder reminder;

    public ReminderRemoveTask(final ReminderDaoImpl dao, final Reminder reminder) {
        this.dao = dao;
        this.reminder = reminder;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            // The whole Reminder is handed over; which rows it affects depends on that handler's
            // own SQL and binding.
            dao.__preparedStmtOfDeleteAllReminders.handle(reminder);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}

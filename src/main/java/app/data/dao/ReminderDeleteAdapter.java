/*
 * Supplies the SQL and the parameter binding for deleting one reminder row, matched solely by its
 * id.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Reminder;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class ReminderDeleteAdapter extends EntityUpdater {
    public ReminderDeleteAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqliteStatementBinder statement, final Object o) {
        final Reminder reminder = (Reminder) o;
        // Only id is read, so the other Reminder fields have no effect; an id that matches no row
        // deletes nothing.
        statement.bindLong(1, reminder.id);
    }
}

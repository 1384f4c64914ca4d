package app.data.dao;

import model.Reminder;

/**
 * The DAO of the reminder table.
 */
public interface ReminderDao {
    Reminder getReminder(int id);
}

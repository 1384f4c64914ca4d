package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.Reminder;

public final class ReminderDeleteAdapter extends c1.c_2 {
    public ReminderDeleteAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
    }

    @Override
    public final void d(final g1.e_2 statement, final Object o) {
        final Reminder reminder = (Reminder) o;
        statement.j(1, reminder.id);
    }
}

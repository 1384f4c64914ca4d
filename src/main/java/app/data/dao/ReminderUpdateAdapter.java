package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.BooleanArrayTypeToken;

import model.Reminder;

public final class ReminderUpdateAdapter extends c1.c_2 {
    public final ReminderDaoImpl dao;

    public ReminderUpdateAdapter(final ReminderDaoImpl dao, final AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // OR ABORT makes a constraint conflict abort this statement instead of replacing or
        // ignoring rows.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`title` = ?,`hours` = ?,`mins` = ?,`repeats` = ?,`isEnable` = ?,`isAdmin` = ?,`isDisplay` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(final g1.e_2 statement, final Object o) {
        // Positions 1 to 9 must match the SET order in b().
        final Reminder reminder = (Reminder) o;
        statement.j(1, reminder.id);
        final String _tmp = reminder.title;

        if (_tmp == null) {
            statement.k(2);
        } else {
            statement.n(2, _tmp);
        }

        statement.j(3, reminder.hours);
        statement.j(4, reminder.mins);
        // The repeat flags are stored as JSON
        final boolean[] repeats = reminder.repeats;
        final String _tmp_1;

        if (repeats == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = new com.google.gson.Gson().toJson(repeats, new BooleanArrayTypeToken().getType());
        }

        if (_tmp_1 == null) {
            statement.k(5);
        } else {
            statement.n(5, _tmp_1);
        }

        // Booleans are stored as 1 or 0.
        final int _tmp_2 = reminder.isEnable ? 1 : 0;
        statement.j(6, (long) _tmp_2);
        final int _tmp_3 = reminder.isAdmin ? 1 : 0;
        statement.j(7, (long) _tmp_3);
        final int _tmp_4 = reminder.isDisplay ? 1 : 0;
        statement.j(8, (long) _tmp_4);
        statement.j(9, reminder.timestamp);
        // Position 10 is the WHERE key. It reuses the id bound at 1, so the row keeps its id.
        statement.j(10, reminder.id);
    }
}

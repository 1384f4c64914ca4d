/*
 * Binds a Reminder into an UPDATE that rewrites all nine columns of the reminder row that has the
 * same id. The EntityUpdater base takes the SQL from createQuery and calls bind for each reminder.
 * bind uses the same conversions as the insert adapter: null strings become NULL, repeat flags
 * become JSON, and booleans become 1 or 0. It then binds the id once more for the WHERE clause.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.database.BooleanArrayTypeToken;

import model.Reminder;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class ReminderUpdateAdapter extends EntityUpdater {
    public final ReminderDaoImpl dao;

    public ReminderUpdateAdapter(final ReminderDaoImpl dao, final AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own change, while
        // earlier work in the open transaction is kept.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`title` = ?,`hours` = ?,`mins` = ?,`repeats` = ?,`isEnable` = ?,`isAdmin` = ?,`isDisplay` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SqliteStatementBinder statement, final Object o) {
        final Reminder reminder = (Reminder) o;
        // Placeholder 1 sets id to the same value that placeholder 10 matches, so an update
        // through this adapter never changes the id.
        statement.bindLong(1, reminder.id);
        final String _tmp = reminder.title;

        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }

        statement.bindLong(3, reminder.hour);
        statement.bindLong(4, reminder.minute);
        // The repeat flags are stored as JSON
        final boolean[] repeats = reminder.repeatDays;
        final String _tmp_1;

        if (repeats == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = new com.google.gson.Gson().toJson(repeats, new BooleanArrayTypeToken().getType());
        }

        if (_tmp_1 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp_1);
        }

        final int _tmp_2 = reminder.enabled ? 1 : 0;
        statement.bindLong(6, (long) _tmp_2);
        final int _tmp_3 = reminder.isDefault ? 1 : 0;
        statement.bindLong(7, (long) _tmp_3);
        final int _tmp_4 = reminder.isDisplay ? 1 : 0;
        statement.bindLong(8, (long) _tmp_4);
        statement.bindLong(9, reminder.timestamp);
        // A reminder whose id is absent from the table updates no row and raises no error.
        statement.bindLong(10, reminder.id);
    }
}

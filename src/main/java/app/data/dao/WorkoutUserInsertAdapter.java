/*
 * Binds an ExerciseEntry into an insert on workout_user that overwrites a conflicting row; apart
 * from that conflict rule, its SQL and binding match the ignore variant, and EntityInserter calls
 * bind once per entry.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.ExerciseEntry;
import app.sqlite.SqliteStatementBinder;
import support.EntityInserter;

public final class WorkoutUserInsertAdapter extends EntityInserter {
    public WorkoutUserInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any row that would violate a uniqueness constraint and then inserts
        // this one, so the newest entry wins.
        return "INSERT OR REPLACE INTO `workout_user`(`workoutUserId`,`id`,`time`,`count`,`status`,`calories`,`isReplaced`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqliteStatementBinder statement, final Object o) {
        final ExerciseEntry exerciseEntry = (ExerciseEntry) o;
        // Placeholder 1 is workoutUserId and takes id; placeholder 2 is the id column and takes
        // name; nulls become SQL NULL.
        final String _tmp = exerciseEntry.id;

        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmp);
        }

        final String _tmp_1 = exerciseEntry.name;

        if (_tmp_1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp_1);
        }

        // time, count and status receive duration, reps and sets, in that order.
        statement.bindLong(3, exerciseEntry.duration);
        statement.bindLong(4, exerciseEntry.reps);
        statement.bindLong(5, exerciseEntry.sets);
        statement.bindDouble(6, exerciseEntry.weight);
        // calories takes weight as a double, and isReplaced stores completed as 1 for true and 0
        // for false.
        final int _tmp_2 = exerciseEntry.completed ? 1 : 0;
        statement.bindLong(7, (long) _tmp_2);
    }
}

/*
 * Binds an ExerciseEntry to an UPDATE on workout_user that matches the row by workoutUserId. The
 * base EntityUpdater takes its SQL from createQuery and calls bind for each entity, filling
 * positions 1 to 8 in the order the SQL lists them.
 */
package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.ExerciseEntry;
import app.sqlite.SqliteStatementBinder;
import support.EntityUpdater;

public final class WorkoutUserUpdateAdapter extends EntityUpdater {
    public WorkoutUserUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes rather
        // than continue.
        return "UPDATE OR ABORT `workout_user` SET `workoutUserId` = ?,`id` = ?,`time` = ?,`count` = ?,`status` = ?,`calories` = ?,`isReplaced` = ? WHERE `workoutUserId` = ?";
    }

    @Override
    public final void bind(SqliteStatementBinder stmt, Object o) {
        ExerciseEntry value = (ExerciseEntry) o;
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
        if (value.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.name);
        }
        // Positions 3 to 6 take duration for time, reps for count, sets for status and weight for
        // calories.
        stmt.bindLong(3, value.duration);
        stmt.bindLong(4, value.reps);
        stmt.bindLong(5, value.sets);
        stmt.bindDouble(6, value.weight);
        // The completed flag is stored as 1 or 0 in isReplaced, and position 8 repeats the id so
        // the WHERE matches the row being updated.
        stmt.bindLong(7, value.completed ? 1L : 0L);
        if (value.id == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.id);
        }
    }
}

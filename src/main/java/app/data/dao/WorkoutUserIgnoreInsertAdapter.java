package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.ExerciseEntry;

public final class WorkoutUserIgnoreInsertAdapter extends c1.d_2 {
    public WorkoutUserIgnoreInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR IGNORE keeps an existing conflicting row and silently skips the new one.
        return "INSERT OR IGNORE INTO `workout_user`(`workoutUserId`,`id`,`time`,`count`,`status`,`calories`,`isReplaced`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final g1.e_2 statement, final Object o) {
        // Bind order: id to workoutUserId, name to id, duration to time, reps to count, sets to
        // status, weight to calories, completed to isReplaced.
        final ExerciseEntry exerciseEntry = (ExerciseEntry) o;
        final String _tmp = exerciseEntry.id;

        if (_tmp == null) {
            statement.k(1);
        } else {
            statement.n(1, _tmp);
        }

        final String _tmp_1 = exerciseEntry.name;

        if (_tmp_1 == null) {
            statement.k(2);
        } else {
            statement.n(2, _tmp_1);
        }

        statement.j(3, exerciseEntry.duration);
        statement.j(4, exerciseEntry.reps);
        statement.j(5, exerciseEntry.sets);
        statement.i(6, exerciseEntry.weight);
        final int _tmp_2 = exerciseEntry.completed ? 1 : 0;
        statement.j(7, (long) _tmp_2);
    }
}

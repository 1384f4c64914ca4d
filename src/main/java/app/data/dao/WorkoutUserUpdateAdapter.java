package app.data.dao;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import model.ExerciseEntry;

/**
 * Updates one workout_user row, keyed by workoutUserId, from an ExerciseEntry.
 */
public final class WorkoutUserUpdateAdapter extends c1.c_2 {
    public WorkoutUserUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `workout_user` SET `workoutUserId` = ?,`id` = ?,`time` = ?,`count` = ?,`status` = ?,`calories` = ?,`isReplaced` = ? WHERE `workoutUserId` = ?";
    }

    @Override
    public final void d(g1.e_2 stmt, Object o) {
        ExerciseEntry value = (ExerciseEntry) o;
        if (value.id == null) {
            stmt.k(1);
        } else {
            stmt.n(1, value.id);
        }
        if (value.name == null) {
            stmt.k(2);
        } else {
            stmt.n(2, value.name);
        }
        stmt.j(3, value.duration);
        stmt.j(4, value.reps);
        stmt.j(5, value.sets);
        stmt.i(6, value.weight);
        // Stored as 1 or 0.
        stmt.j(7, value.completed ? 1L : 0L);
        // A null id binds NULL to the WHERE key, which matches no row, so nothing is updated.
        if (value.id == null) {
            stmt.k(8);
        } else {
            stmt.n(8, value.id);
        }
    }
}

/*
 * Passes one ExerciseEntry to insert on the DAO's deleteAdapter field inside a transaction.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import model.ExerciseEntry;

public final class WorkoutUserDeleteTask implements Callable<Void> {
    public final ExerciseEntry workoutUser;
    public final WorkoutUserDaoImpl dao;

    public WorkoutUserDeleteTask(WorkoutUserDaoImpl dao, ExerciseEntry workoutUser) {
        this.dao = dao;
        this.workoutUser = workoutUser;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            // If insert throws, endTransaction runs without the success mark, so nothing is
            // committed.
            dao.deleteAdapter.insert(workoutUser);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}

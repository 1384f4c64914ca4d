/*
 * Inserts a batch of ExerciseEntry records through the DAO's insertion adapter in one transaction,
 * so the batch is committed together.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.ExerciseEntry;

public final class WorkoutUserBatchInsertJob implements Callable<Void> {
    public final List<ExerciseEntry> workoutUsers;
    public final WorkoutUserDaoImpl dao;

    public WorkoutUserBatchInsertJob(WorkoutUserDaoImpl dao, ArrayList<ExerciseEntry> workoutUsers) {
        this.dao = dao;
        this.workoutUsers = workoutUsers;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            // If insertAll throws midway, the success mark is never set and endTransaction ends
            // the transaction without committing any of the batch.
            dao.insertionAdapter.insertAll(workoutUsers);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}

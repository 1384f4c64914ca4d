/*
 * Inserts one WorkoutHistoryRecord through the DAO's insert adapter inside a transaction.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import model.WorkoutHistoryRecord;

public final class SectionHistoryInsertTask implements Callable<Void> {
    public final WorkoutHistoryRecord sectionHistory;
    public final SectionDaoImpl2 dao;

    public SectionHistoryInsertTask(SectionDaoImpl2 dao, WorkoutHistoryRecord sectionHistory) {
        this.dao = dao;
        this.sectionHistory = sectionHistory;
    }

    @Override
    public final Void call() {
        dao.database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction closes the
            // transaction without committing.
            dao.insertAdapter.insert(sectionHistory);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}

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
        dao.database.c();
        try {
            dao.insertAdapter.e(sectionHistory);
            dao.database.h();
        } finally {
            dao.database.f();
        }
        return null;
    }
}

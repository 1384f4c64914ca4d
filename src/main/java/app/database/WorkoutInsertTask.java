package app.database;

import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import callbacks.SyncHost;
import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionListQuery;
import flowable.FlowWrapper;
import functions.RunAction;
import pools.SchedulerPool;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

public final class WorkoutInsertTask implements RunAction {
    public final SyncHost listener;

    public WorkoutInsertTask(SyncHost listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        SyncHost call = listener;
        Log.e("status", "insert all workoutUser done");
        SectionDaoImpl crudDao = (SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao();
        crudDao.getClass();

        // This is a zero-argument query. Because the flowable watches the section table,
        // SectionLoader kind 0 runs on the first load and again after each change while
        // subscribed.
        new FlowWrapper<>(RxRoomHelper.createFlowable(crudDao.database, new String[]{"section"}, new SectionListQuery(crudDao, SqlQuery.acquire(0, "SELECT * FROM `section`"))))
                .subscribeOn(SchedulerPool.BACKGROUND).observeOn(SchedulerPool.BACKGROUND).subscribe(new SectionLoader(0, call));

    }
}

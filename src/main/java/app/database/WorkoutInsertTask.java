/*
 * Runs once the user workout entries are inserted and starts a live query over the constant
 * database's section table. The query emits the full list at subscribe time and after each change,
 * drops a list equal to the previous one, and passes each list to SectionLoader kind 0 on the
 * single scheduler.
 */
package app.database;

import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import callbacks.SyncHost;
import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionListQuery;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

public final class WorkoutInsertTask implements Action {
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

        // acquire(0, ...) takes a pooled query with no bind arguments.
        RxRoomHelper.createFlowable(crudDao.database, new String[]{"section"}, new SectionListQuery(crudDao, SqlQuery.acquire(0, "SELECT * FROM `section`"))).distinctUntilChanged()
                .subscribeOn(Schedulers.single()).observeOn(Schedulers.single()).subscribe(new SectionLoader(0, call));

    }
}

/*
 * Completable observer that, once an insert finishes, builds a Flowable over all rows of the
 * challenge table from AppDatabaseConst and subscribes a ChallengeSyncTask built with the SyncHost
 * callback. RxRoomHelper.createFlowable gets the table name challenge alongside the query, and
 * distinctUntilChanged drops repeated equal emissions. Errors are only printed.
 */
package app.database;

import android.util.Log;

import callbacks.SyncHost;

import app.data.dao.SectionDaoBase;

import app.data.dao.WeekDayListQuery;

import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

public final class SectionUserObserver extends DisposableCompletableObserver {
    public final SyncHost callback;

    public SectionUserObserver(SyncHost callback) {
        this.callback = callback;
    }

    // on completion, loads all challenge rows and hands them to the callback
    @Override
    public final void onComplete() {
        Log.e("status", "insertAll sectionUser done");
        SectionDaoBase dao = (SectionDaoBase) AppDatabaseConst.getInstance().getChallengeDao();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `challenge`");
        Flowable source = RxRoomHelper.createFlowable(dao.database, new String[]{"challenge"}, new WeekDayListQuery(dao, query));
        Flowable stream = source.distinctUntilChanged();
        // One single-thread scheduler serves both subscribeOn and observeOn, so the query and
        // ChallengeSyncTask run on the same thread.
        Scheduler scheduler = Schedulers.single();
        stream.subscribeOn(scheduler).observeOn(scheduler).subscribe(new ChallengeSyncTask(callback));
    }

    @Override
    public final void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}

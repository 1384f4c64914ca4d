package app.database;

import android.util.Log;

import callbacks.SyncHost;

import app.data.dao.ChallengeDaoImpl;

import app.data.dao.WeekDayListQuery;

import app.db.support.s;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

/**
 * Observer that reads every challenge row once its own work completes.
 */
public final class SectionUserObserver extends qa.a_2 {
    public final SyncHost callback;

    public SectionUserObserver(SyncHost callback) {
        this.callback = callback;
    }

    // on completion, loads all challenge rows and hands them to the callback
    @Override
    public final void a() {
        Log.e("status", "insertAll sectionUser done");
        ChallengeDaoImpl dao = (ChallengeDaoImpl) AppDatabaseConst.getInstance().challengeDao();
        // This query has no bind arguments, which is why the count given is 0.
        c1.n_2 query = c1.n_2.j(0, "SELECT * FROM `challenge`");
        ia.g_2 source = s.a(dao.database, new String[]{"challenge"}, new WeekDayListQuery(dao, query));
        y9.b_2 stream = new ia.d_2<>(source);
        y9.h_2 scheduler = sa.a_2.a;
        // The rows go to a ChallengeSyncTask that holds the callback given to this observer.
        stream.i(scheduler).e(scheduler).f(new ChallengeSyncTask(callback));
    }

    @Override
    public final void onError(Throwable throwable) {
        // Failures are only printed. The callback is not notified, so callers get no result on
        // error.
        throwable.printStackTrace();
    }
}

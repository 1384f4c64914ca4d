/*
 * On click, dismisses the dialog and then runs a query that selects every row of challenge_user.
 * The query runs through the DAO inside a Single, and a SyncTasks observer receives the outcome.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.ChallengeUserStateQuery;
import app.data.query.ChallengeRepository;
import app.data.query.SyncTasks;
import app.db.support.SqlQuery;

import io.reactivex.Single;

public final class ClearChallengeListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The returned instance is not used here.
        ChallengeRepository.getInstance();
        // The cast needs getDayHistoryDao to return a ChallengeUserDaoImpl, or it throws
        // ClassCastException.
        ChallengeUserDaoImpl dao = (ChallengeUserDaoImpl) AppDatabase.getInstance().getDayHistoryDao();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `challenge_user`");
        ChallengeUserStateQuery task = new ChallengeUserStateQuery(dao, query);
        // fromCallable defers the task until subscribe. Since no scheduler is given, the task runs
        // on the thread handling the click.
        Single.fromCallable(task).subscribe(new SyncTasks());
    }
}

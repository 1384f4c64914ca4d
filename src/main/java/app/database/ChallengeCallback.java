/*
 * Routes Rx and task callbacks for three unrelated targets through one class, picked by which
 * interface method is called and, for accept, by kind. As a Consumer, kind 0 moves a splash screen
 * onward once a sync finishes, and any other kind opens the section detail screen for a tapped day
 * view. As a Function it turns a Long into a one-item Single of the dialog's nearest weight. As a
 * task continuation it counts down a latch so a waiting thread can go on. The target must match
 * the type each path casts it to.
 */
package app.database;

import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SplashActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import callbacks.SyncHost;
import crashreports.ReportExecutors;
import app.dialog.WeightEntryDialog;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import model.Note;
import io.reactivex.Single;
import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ChallengeCallback implements Consumer, Function, TaskContinuation {
    /**
     * Selects the accept branch: 0 for the splash path, any other value for the day view path;
     * apply and then ignore it.
     */
    public final int kind;
    public final Object target;

    public ChallengeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                SyncHost call = (SyncHost) target;
                // The emitted Integer is ignored because the value only signals that the sync
                // finished. The target must be a SplashActivity, or the cast throws
                // ClassCastException.
                Integer integer = (Integer) o;
                ((SplashActivity) call).openNextScreen();
                break;
            }
            default: {
                final CheckDayView2 view = (CheckDayView2) target;
                Note note = (Note) o;

                Intent intent;
                int duration = CheckDayView2.INITIAL_STATE;

                // The extras carry the emitted Note under "data" and the view's own data under
                // "challenge".
                intent = new Intent(view.getContext(), SectionDetailActivity.class);
                intent.putExtra("data", note);
                intent.putExtra("challenge", view.data);


                view.getContext().startActivity(intent);
                view.isChecked = false;
                break;
            }
        }
    }



    @Override
    public final Object apply(Object o) {

        WeightEntryDialog dialog = (WeightEntryDialog) target;
        Long weightUnit = (Long) o;
        final int defaultUnit = WeightEntryDialog.DEFAULT_UNIT;

        return Single.just(dialog.getWeightNear(weightUnit));
    }


    @Override
    public final Object then(PendingTask task) {
        // The task's outcome is not checked, so the latch is counted down whether the task
        // succeeded or failed, and null is the continuation's result.
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = ReportExecutors.EXECUTOR;
        latch.countDown();
        return null;
    }
}

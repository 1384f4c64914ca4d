/*
 * Adapts one stored target to four callback interfaces, and each method casts target to the type
 * it needs. accept opens a section's detail screen from a CheckDayView3, onFinished closes a
 * ChallengeActivity, onChanged moves a RunActivity's pager back one page, and b passes a task
 * outcome to a j7.h_2. Each instance serves only the callback that matches its target's type; any
 * other callback throws ClassCastException at the cast.
 */
package app.listeners;

import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView3;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import model.Note;
import ads.InterstitialManager;
import io.reactivex.functions.Consumer;

public final class ActivityCallbackHandler implements InterstitialManager.Listener, androidx.lifecycle.Observer, Consumer, j7.a_2 {

    public final Object target;

    @Override
    public final void accept(Object obj) {
        CheckDayView3 checkDayView3 = (CheckDayView3) target;
        Note section = (Note) obj;
        final int INITIAL_STATE = CheckDayView3.INITIAL_STATE;
        checkDayView3.getClass();
        Intent intent = new Intent(checkDayView3.getContext(), SectionDetailActivity.class);
        // The section and the view's challenge data travel as the "data" and "challenge" extras,
        // so both types must fit a putExtra overload.
        intent.putExtra("data", section);
        intent.putExtra("challenge", checkDayView3.data);
        checkDayView3.getContext().startActivity(intent);
        checkDayView3.isChecked = false;
    }

    @Override
    public final void onFinished() {
        ChallengeActivity challengeActivity = (ChallengeActivity) target;
        int i = ChallengeActivity.DEFAULT_INDEX;
        challengeActivity.finish();
    }

    @Override
    public final void onChanged(Object obj) {
        RunActivity runActivity = (RunActivity) target;
        int intValue = runActivity.viewModel.currentPosition.getValue().intValue();
        // Position 0 has no page before it and is left alone; position 3 moves the pager to page
        // 2.
        if (intValue > 0) {
            runActivity.viewPager.setCurrentItem(intValue - 1);
        }
    }

    // passes the task's result or failure on to the completion source
    @Override
    public final Object b(j7.g_2 task) {
        j7.h_2 completionSource = (j7.h_2) target;
        final ExecutorService executorService = n8.l0_2.a;
        if (task.k()) {
            completionSource.b(task.h());
            return null;
        }
        // Reached only when k() is false. g() must then give the exception, and requireNonNull
        // throws NullPointerException instead of passing null to a().
        Exception exception = task.g();
        Objects.requireNonNull(exception);
        completionSource.a(exception);
        return null;
    }

    public ActivityCallbackHandler(Object obj) {
        target = obj;
    }
}

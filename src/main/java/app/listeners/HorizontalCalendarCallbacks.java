/*
 * One callback object that serves three separate roles, where the class of target depends on which
 * interface method is called. As a consumer it puts a batch of earlier dates in front of a
 * horizontal calendar's days. As the a() supplier it forwards to k() on its target. As an
 * interstitial listener it leaves the reminder step for the main activity once the ad flow ends.
 */
package app.listeners;

import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.MainActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.HorizontalCalendarView;

import ads.InterstitialManager;

import java.util.Collections;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class HorizontalCalendarCallbacks implements x5.b_2.a_2, InterstitialManager.Listener, Consumer {
    public final Object target;

    public HorizontalCalendarCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        HorizontalCalendarView calendarView = (HorizontalCalendarView) target;
        int calendarDefault = HorizontalCalendarView.DEFAULT_VALUE;
        calendarView.getClass();
        List dates = (List) o;
        int newItems = dates.size();
        // Reversing the batch and the list, appending, then reversing back puts the batch in front
        // in its own order. For example, days [D,E] with batch [A,B,C] becomes [A,B,C,D,E].
        Collections.reverse(dates);
        Collections.reverse(calendarView.days);
        calendarView.days.addAll(dates);
        Collections.reverse(calendarView.days);
        // Only the inserted range, positions 0 to newItems−1, is announced. isLoading is cleared
        // only after the adapter has been told.
        calendarView.adapter.notifyItemRangeInserted(0, newItems);
        calendarView.isLoading = false;
    }

    @Override
    public final Object a() {
        return ((w5.c_2) target).k();
    }

    @Override
    public final void onFinished() {
        ReminderUiRunnable runnable = (ReminderUiRunnable) target;
        runnable.getClass();

        runnable.activity.startActivity(new Intent(runnable.activity, MainActivity.class));
        runnable.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        runnable.activity.finish();
    }
}

/*
 * Multi-role callback in the same style as HorizontalCalendarCallbacks, where the class of target
 * depends on which method runs. a() forwards to b() on its target. accept hands a list to the
 * weekly report fragment's week view update. onFinished closes the section detail screen once an
 * interstitial ends.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;

import app.ui.fragments.WeeklyReportFragment;
import ads.InterstitialManager;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SectionDetailCallbacks implements x5.b_2.a_2, InterstitialManager.Listener, Consumer {
    public final Object target;

    public SectionDetailCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final Object a() {
        return ((w5.d_2) target).b();
    }

    @Override
    public final void accept(Object o) {
        WeeklyReportFragment.updateWeekView((WeeklyReportFragment) target, (List) o);
    }

    @Override
    public final void onFinished() {
        SectionDetailActivity detailActivity = (SectionDetailActivity) target;
        int detailState = SectionDetailActivity.DEFAULT_STATE;
        detailActivity.finish();
    }
}

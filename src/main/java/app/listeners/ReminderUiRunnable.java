/*
 * Runs on the UI thread once the reminder is saved. It shows an interstitial and passes a
 * HorizontalCalendarCallbacks wrapping itself, whose onFinished opens the main activity and
 * finishes this one.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideReminderActivity;

import ads.InterstitialManager;

public final class ReminderUiRunnable implements Runnable {
    public final GuideReminderActivity activity;

    public ReminderUiRunnable(GuideReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InterstitialManager.getInstance().showThen(activity, new HorizontalCalendarCallbacks(this));
    }
}

/*
 * Completion action for the reminder insert that ends onboarding. It clears the first_open flag
 * and asks the UI thread to run ReminderUiRunnable, which shows an interstitial before opening the
 * main screen. If posting to the UI thread throws, it opens the main screen directly with a fade
 * after writing the flag again.
 */
package app.listeners;

import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideReminderActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.MainActivity;

import prefs.AppPrefs;
import io.reactivex.functions.Action;

public final class ReminderStartTask implements Action {
    public final GuideReminderActivity activity;

    public ReminderStartTask(GuideReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int reminderDefault = GuideReminderActivity.DEFAULT_VALUE;
        activity.getClass();
        AppPrefs.getInstance().preferences.edit().putBoolean("first_open", false).apply();

        try {
            // runOnUiThread is used because this action may run on whichever thread completed the
            // insert.
            activity.runOnUiThread(new ReminderUiRunnable(activity));
        } catch (Exception e) {
            AppPrefs.getInstance().preferences.edit().putBoolean("first_open", false).apply();

            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        }
    }
}

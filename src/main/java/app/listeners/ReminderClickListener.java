/*
 * Handles four click actions keyed by type: creating the onboarding reminder, saving goal settings
 * from the settings screen, closing the birthday dialog, and lengthening the rest dialog's
 * duration. The reminder path builds a reminder from the time pickers and schedules it. It then
 * inserts the reminder through the repository, and when the insert completes, control passes to
 * ReminderStartTask, which finishes onboarding.
 */
package app.listeners;

import android.view.View;

import app.ads.DurationFormatter;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideReminderActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SettingGoalActivity;

import app.dialog.BirthdayDialogFragment;
import app.dialog.RestSetDialogFragment;
import model.Reminder;
import prefs.AppPrefs;
import app.data.query.ReminderRepository;

import java.util.Calendar;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class ReminderClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ReminderClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideReminderActivity reminderActivity = (GuideReminderActivity) target;
                int reminderDefault = GuideReminderActivity.DEFAULT_VALUE;
                reminderActivity.getClass();
                // An hour picker value of 24 is stored as 0, so 24 with minute 30 gives 00:30. The
                // day array has seven entries, all true. The last argument is the creation time in
                // milliseconds.
                Reminder reminder = new Reminder(
                        DurationFormatter.newId(),
                        "",
                        reminderActivity.hourPicker.getValue() == 24 ? 0 : reminderActivity.hourPicker.getValue(),
                        reminderActivity.minutePicker.getValue(),
                        new boolean[]{
                                true,
                                true,
                                true,
                                true,
                                true,
                                true,
                                true},
                        true,
                        false,
                        true,
                        Calendar.getInstance().getTimeInMillis()
                );
                // Scheduling runs right away, before the insert below is even subscribed.
                reminder.schedule(reminderActivity);
                // The result of the insert is observed. ReminderStartTask is wrapped as the
                // observer.
                io.reactivex.Completable setAlarmTask = ReminderRepository.getInstance().insert(reminder);
                ReminderStartTask reminderStartTask = new ReminderStartTask(reminderActivity);
                CallbackCompletableObserver startObserver = new CallbackCompletableObserver(reminderStartTask);

                setAlarmTask.subscribe(startObserver);
                // ReminderStartTask runs only when the insert completes, since it is wrapped as
                // the completion action. The observer is registered with the activity's
                // subscriptions.
                reminderActivity.addSubscription(startObserver);
                break;
            case 1:
                SettingGoalActivity settingActivity = (SettingGoalActivity) target;
                int settingDefault = SettingGoalActivity.DEFAULT_VALUE;
                settingActivity.getClass();
                // These are the same keys the onboarding goal step writes, so both screens share
                // one stored goal. This screen then closes through back navigation instead of
                // moving forward.
                AppPrefs.getInstance().preferences.edit().putInt("first_day_of_week", settingActivity.firstDayOfWeek).apply();
                AppPrefs.getInstance().preferences.edit().putInt("number_days_of_weekly", settingActivity.numberDaysOfWeek).apply();
                settingActivity.onBackPressed();
                break;
            case 2:
                BirthdayDialogFragment birthdayDialogFragment = (BirthdayDialogFragment) target;
                int birthdayDefault = BirthdayDialogFragment.DEFAULT_ZERO;
                birthdayDialogFragment.dismiss();
                break;
            default:
                RestSetDialogFragment restDialog = (RestSetDialogFragment) target;
                int restDefault = RestSetDialogFragment.DEFAULT_ZERO;
                // Counterpart of the decrement action that GoalClickListener wires to the same
                // dialog.
                restDialog.incrementDuration();
        }
    }
}

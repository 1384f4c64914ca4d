/*
 * Three taps share one listener. It opens a 24-hour time picker for a ReminderActivity, seeded
 * with the current hour and minute, or copies an edit dialog's counter into its workout and saves
 * it, closing the dialog on completion. Otherwise it starts ReminderActivity from settings.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReminderActivity;

import java.util.Calendar;

import app.dialog.EditWorkoutDialog;
import app.ui.fragments.SettingsFragment;
import app.data.query.WorkoutUserRepository;
import io.reactivex.internal.observers.CallbackCompletableObserver;

/**
 * Kind 0 expects a ReminderActivity, kind 1 an EditWorkoutDialog, and any other kind a
 * SettingsFragment.
 */
public final class TimePickerClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReminderActivity reminderActivity = (ReminderActivity) target;
                final int INITIAl_VALUE = ReminderActivity.DEFAULT_VALUE;
                reminderActivity.getClass();
                Calendar instance = Calendar.getInstance();
                // The activity is both the dialog's context and its OnTimeSetListener, so the
                // chosen time goes back to it; true selects the 24-hour view.
                new TimePickerDialog(reminderActivity, reminderActivity, instance.get(Calendar.HOUR_OF_DAY),
                        instance.get(Calendar.MINUTE), true).show();
                break;
            case 1:
                EditWorkoutDialog dialog = (EditWorkoutDialog) target;
                // Only the field matching exercise.kind is copied, so the other keeps its earlier
                // value. The chosen counter must hold a value, or intValue() throws
                // NullPointerException.
                if (dialog.workout.exercise.kind == 0) {
                    dialog.workout.duration = dialog.counters.duration.getValue().intValue();
                } else {
                    dialog.workout.reps = dialog.counters.reps.getValue().intValue();
                }
                io.reactivex.Completable saveResult = WorkoutUserRepository.saveWorkoutUser(dialog.workout);
                // The observer calls dialog.dismiss() when it fires. It is also handed to the dialog's
                // subscriptions, so the dialog tracks the pending save.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(() -> dialog.dismiss());
                // With only the completion action given, an error never calls dismiss(): RxJava
                // passes it to RxJavaPlugins and the dialog stays open.
                saveResult.subscribe(observer);
                dialog.addDisposable(observer);
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                final int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                settingsFragment.getClass();
                settingsFragment.startActivity(new Intent(settingsFragment.getContext(), ReminderActivity.class));
        }
    }

    public TimePickerClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}

/*
 * Click listener that dispatches on kind. Kind 0 shows an interstitial from a ResultActivity and
 * hands the follow-up to ResultCallbacks. Kind 1 schedules a reminder for 30 minutes ahead from a
 * QuitDialog and stores it. Any other kind asks a SettingsFragment to query TTS engines.
 */
package app.listeners;

import android.view.View;

import io.reactivex.Completable;

import ads.InterstitialManager;
import app.ads.DurationFormatter;
import app.data.query.ReminderRepository;
import app.dialog.QuitDialog;
import app.dialog.QuitDialogTask;
import app.ui.fragments.SettingsFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ResultActivity;

import java.util.Calendar;
import java.util.Locale;

import model.Reminder;

public final class AlarmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ResultActivity resultActivity = (ResultActivity) this.target;
                InterstitialManager.getInstance().showThen(resultActivity, new ResultCallbacks(resultActivity));
                break;
            case 1:
                QuitDialog quitDialog = (QuitDialog) this.target;
                // Schedule a one-off reminder 30 minutes from now, active on every weekday
                Calendar instance = Calendar.getInstance(Locale.US);
                // Example: at 21:45 the reminder gets hour 22 and minute 15; Calendar rolls the
                // hour and day over as needed.
                instance.add(Calendar.MINUTE, 30);
                Reminder reminder = new Reminder(DurationFormatter.newId(), "", instance.get(Calendar.HOUR_OF_DAY),
                        instance.get(Calendar.MINUTE),
                        new boolean[]{true, true, true, true, true, true, true}, true, false, true,
                        Calendar.getInstance().getTimeInMillis());
                // The alarm is scheduled with the dialog's context before the insert is
                // subscribed, so scheduling does not depend on the insert's outcome.
                reminder.schedule(quitDialog.getContext());
                ReminderRepository.getInstance();
                // The insert result is observed on the main thread, where QuitDialogTask runs on
                // completion.
                Completable insert = ReminderRepository.insert(reminder).observeOn(AndroidSchedulers.mainThread());
                QuitDialogTask task = new QuitDialogTask(quitDialog);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(task);
                insert.subscribe(observer);
                // Registering the observer with the dialog lets it be disposed along with the
                // dialog's other subscriptions.
                quitDialog.addDisposable(observer);
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                settingsFragment.queryTtsEngines();
                break;
        }

    }


    public AlarmClickListener(int i10, Object obj) {
        kind = i10;
        target = obj;
    }

}

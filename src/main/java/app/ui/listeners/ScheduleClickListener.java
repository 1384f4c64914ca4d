/*
 * Handles two clicks by type code: 0 checks off a day on a CheckDayView4 and passes its section
 * user to RunCallback, and any other value saves the choices of a RepeatReminderDialog. When isNew
 * is true, the dialog's own reminder gets the selected days and is updated. Otherwise a new
 * reminder is built from the dialog's hour, minute and selected days, schedule() is called on it,
 * and it is inserted. Either write is subscribed with no callbacks, and the dialog is dismissed at
 * once without waiting for it.
 */
package app.ui.listeners;

import android.view.View;

import io.reactivex.Completable;

import app.ads.DurationFormatter;

import app.data.query.ReminderRepository;
import app.data.query.SectionUserRepository;
import app.dialog.RepeatReminderDialog;
import app.listeners.RunCallback;
import model.Reminder;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView4;

import java.util.Calendar;

public final class ScheduleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ScheduleClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Completable sVar;
        switch (type) {
            case 0:
                CheckDayView4 checkDayView4 = (CheckDayView4) target;
                // State 0 or an already checked day skips the tap; isChecked is set before the
                // load so one tap starts at most one query.
                if (!(checkDayView4.state == 0 || checkDayView4.isChecked)) {
                    checkDayView4.isChecked = true;
                    SectionUserRepository.getInstance().getSectionUser(checkDayView4.data.section.id).subscribe(new RunCallback(checkDayView4));
                    return;
                }
                return;
            default:
                RepeatReminderDialog repeatReminderDialog3 = (RepeatReminderDialog) target;
                if (repeatReminderDialog3.isNew) {
                    // The selected days array is assigned by reference, so later changes to
                    // selectedDays would reach this reminder too.
                    repeatReminderDialog3.reminder.repeatDays = repeatReminderDialog3.selectedDays;
                    sVar = ReminderRepository.getInstance().updateReminder(repeatReminderDialog3.reminder);
                } else {
                    // Gets a fresh id from DurationFormatter.newId() and the current time in
                    // milliseconds as its last argument.
                    Reminder reminder2 = new Reminder(DurationFormatter.newId(), "", repeatReminderDialog3.hour, repeatReminderDialog3.minute, repeatReminderDialog3.selectedDays, true, false, true, Calendar.getInstance().getTimeInMillis());
                    // schedule() runs before the insert is subscribed, so it runs even if the
                    // database write then fails.
                    reminder2.schedule(repeatReminderDialog3.getContext());
                    sVar = ReminderRepository.getInstance().insert(reminder2);
                }
                // The subscription is handed to the dialog before dismiss() runs.
                repeatReminderDialog3.addDisposable(sVar.subscribe());
                repeatReminderDialog3.dismiss();
                return;
        }
    }
}

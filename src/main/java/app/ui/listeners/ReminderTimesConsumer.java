/*
 * Shows a ReminderView's enabled reminders as a comma-joined list of zero-padded HH:MM times in
 * txt_time, or the reminder string when none are enabled. The list is sorted in place first, so it
 * must be mutable and its items comparable.
 */
package app.ui.listeners;

import android.widget.TextView;


import com.ALRIVIK.Fitness_App_Pro.R;
import model.Reminder;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.ReminderView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class ReminderTimesConsumer implements Consumer {
    public final ReminderView view;

    public ReminderTimesConsumer(ReminderView reminderView) {
        this.view = reminderView;
    }

    @Override
    public final void accept(Object obj) {
        ReminderView reminderView = this.view;
        List list = (List) obj;
        Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Reminder reminder = (Reminder) it.next();
            if (reminder.enabled) {
                // Each time gets a leading ", " and the first one is stripped below, e.g. enabled
                // 7:05 and 18:30 give ", 07:05, 18:30", shown as "07:05, 18:30".
                sb.append(", ");
                sb.append(String.format("%02d:%02d", new Object[]{Integer.valueOf(reminder.hour), Integer.valueOf(reminder.minute)}));
            }
        }
        // An empty list, or one with only disabled reminders, leaves the builder empty and falls
        // back to the reminder string.
        if (sb.toString().isEmpty()) {
            ((TextView) reminderView.findViewById(R.id.txt_time)).setText(reminderView.getResources().getString(R.string.reminder));
        } else {
            ((TextView) reminderView.findViewById(R.id.txt_time)).setText(sb.toString().replaceFirst(", ", ""));
        }
    }
}

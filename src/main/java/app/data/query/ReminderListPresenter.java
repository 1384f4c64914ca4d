/*
 * A consumer for the reminder stream: it refills the activity's list with each delivered list and
 * tells the adapter to redraw.
 */
package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReminderActivity;

import java.util.List;

import io.reactivex.functions.Consumer;
import model.Reminder;

/** Shows the reminders read from the database in the reminder screen's list. */
public final class ReminderListPresenter implements Consumer<List<Reminder>> {
    public final ReminderActivity activity;

    public ReminderListPresenter(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Reminder> reminders) {
        // Clearing before adding means removed reminders disappear. The same list object is
        // refilled rather than replaced.
        activity.reminders.clear();
        activity.reminders.addAll(reminders);
        activity.reminderAdapter.notifyDataSetChanged();
    }
}

/*
 * Lets the user pick, with seven check boxes, the weekdays a reminder repeats on. A working copy
 * of the days lives in selectedDays, with index 0 for Sunday through 6 for Saturday. bindViews
 * pushes that copy into the boxes, and onCheckedChanged writes each toggle back. Cancel dismisses
 * through CancelClickListener, while OK passes the dialog to ScheduleClickListener with action 1.
 * One constructor serves a new time (hour and minute, with every day selected) and the other
 * serves an existing Reminder.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ALRIVIK.Fitness_App_Pro.R;
import base.BaseDialogFragment;
import app.ui.listeners.ScheduleClickListener;
import model.Reminder;

public final class RepeatReminderDialog extends BaseDialogFragment implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Holds seven flags, Sunday at 0 through Saturday at 6, matching the boxes cb_sun through
     * cb_sat.
     */
    public boolean[] selectedDays;
    public boolean isNew;
    public int hour;
    public int minute;
    public Reminder reminder;

    /**
     * Leaves reminder null and selects every day, so a new schedule repeats daily unless boxes are
     * cleared; isNew is false on this path.
     */
    public RepeatReminderDialog(int hour, int minute) {
        cancelable = false;
        this.hour = hour;
        this.minute = minute;
        this.selectedDays = new boolean[]{true, true, true, true, true, true, true};
        this.isNew = false;
    }

    /**
     * The reminder must not be null, and bindViews reads indices 0 to 6 of the copied days, so
     * repeatDays needs at least seven entries.
     */
    public RepeatReminderDialog(Reminder reminder) {
        cancelable = false;
        this.reminder = reminder;
        // A copy of reminder.repeatDays, so the toggles reach the reminder only when OK stores
        // them, and Cancel leaves it as it was. This constructor sets isNew to true.
        this.selectedDays = reminder.repeatDays.clone();
        this.isNew = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.dialog_repeat_reminder, container, false);
        // bindViews runs before setupButtons, so the initial setChecked calls happen with no
        // listener attached and never reach onCheckedChanged.
        bindViews();
        setupButtons();


        return this.rootView;
    }

    @Override
    public final void setupButtons() {
        // Every box reports to this dialog, and onCheckedChanged tells the boxes apart by view id.
        View view = this.rootView.findViewById(R.id.cb_sun);
        CheckBox checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_mon);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_tue);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_wed);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_thu);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_fri);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        view = this.rootView.findViewById(R.id.cb_sat);
        checkBox = (CheckBox) view;
        checkBox.setOnCheckedChangeListener(this);

        // Cancel dismisses without copying selectedDays anywhere.
        view = this.rootView.findViewById(R.id.btn_cancel);
        view.setOnClickListener(new CancelClickListener(this));

        view = this.rootView.findViewById(R.id.btn_ok);
        view.setOnClickListener(new ScheduleClickListener(1, this));
    }

    @Override
    public final void bindViews() {
        // Array index and box follow the same Sunday-first order used by setupButtons and
        // onCheckedChanged.
        View view = this.rootView.findViewById(R.id.cb_sun);
        CheckBox checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[0]);

        view = this.rootView.findViewById(R.id.cb_mon);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[1]);

        view = this.rootView.findViewById(R.id.cb_tue);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[2]);

        view = this.rootView.findViewById(R.id.cb_wed);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[3]);

        view = this.rootView.findViewById(R.id.cb_thu);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[4]);

        view = this.rootView.findViewById(R.id.cb_fri);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[5]);

        view = this.rootView.findViewById(R.id.cb_sat);
        checkBox = (CheckBox) view;
        checkBox.setChecked(this.selectedDays[6]);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Cases are matched by id, so their order does not matter: cb_thu sits before cb_tue but
        // still writes index 4. Example: unchecking cb_wed sets selectedDays[3] to false. Any
        // other id is ignored.
        switch (button.getId()) {
            case R.id.cb_sun:
                this.selectedDays[0] = checked;
                break;
            case R.id.cb_mon:
                this.selectedDays[1] = checked;
                break;
            case R.id.cb_thu:
                this.selectedDays[4] = checked;
                break;
            case R.id.cb_tue:
                this.selectedDays[2] = checked;
                break;
            case R.id.cb_wed:
                this.selectedDays[3] = checked;
                break;
            case R.id.cb_fri:
                this.selectedDays[5] = checked;
                break;
            case R.id.cb_sat:
                this.selectedDays[6] = checked;
                break;
            default:
                break;
        }

    }
}

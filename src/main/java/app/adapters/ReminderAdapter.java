/*
 * Lists reminders as rows showing the time, a title for default reminders, a summary of repeat
 * days and an enable switch. Each ReminderHolder is its own click, time-set and checked-change
 * listener. Each handler finds its Reminder through the holder's current adapter position, changes
 * that object in place, and then persists it with ReminderRepository. Time changes and switching
 * on reschedule the alarm, and switching off cancels it. Default reminders have no delete button,
 * and their repeat days cannot be opened for editing from this list.
 */
package app.adapters;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.query.ReminderRepository;
import app.dialog.RepeatReminderDialog;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.utils.AlarmReceiver;

import java.util.ArrayList;

import model.Reminder;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public FragmentManager fragmentManager;
    public ArrayList<Reminder> reminders;

    /**
     * The list is kept by reference, so positions in it are the row positions, and edits made by
     * the holders change the caller's Reminder objects.
     */
    public ReminderAdapter(FragmentManager fragmentManager, ArrayList reminders) {
        this.fragmentManager = fragmentManager;
        this.reminders = reminders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_row_item,
                parent, false);
        return new ReminderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderHolder reminderHolder = (ReminderHolder) holder;
        Reminder reminder = reminders.get(position);
        // Formats with two digits each, so hour 7 and minute 5 show as "07:05".
        reminderHolder.timeText.setText(String.format("%02d:%02d", reminder.hour, reminder.minute));
        if (reminder.isDefault) {
            //Default reminder can't be deleted
            reminderHolder.deleteButton.setVisibility(View.GONE);
            //Show title of default reminder
            reminderHolder.titleText.setVisibility(View.VISIBLE);
            reminderHolder.titleText.setText(reminder.title);
        } else {
            //Keep the space for button
            reminderHolder.titleText.setVisibility(View.INVISIBLE);
            reminderHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        TextView repeatTextView = reminderHolder.repeatText;
        Context context = repeatTextView.getContext();
        //Show active days
        StringBuilder sb = new StringBuilder();
        // repeatDays index 0 is Sunday through index 6 Saturday; each set day adds ", " and its
        // label in that order.
        if (reminder.repeatDays[0]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_sun));
        }
        if (reminder.repeatDays[1]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_mon));
        }
        if (reminder.repeatDays[2]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_tue));
        }
        if (reminder.repeatDays[3]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_wed));
        }
        if (reminder.repeatDays[4]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_thu));
        }
        if (reminder.repeatDays[5]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_fri));
        }
        if (reminder.repeatDays[6]) {
            sb.append(", " + context.getResources().getString(R.string.repeat_sat));
        }
        // Only the leading separator is removed: Monday and Wednesday build ", Mon, Wed", which
        // becomes "Mon, Wed". No set days leave an empty text.
        repeatTextView.setText(sb.toString().replaceFirst(", ", ""));

        reminderHolder.enableSwitch.setChecked(reminder.enabled);
        // The holder itself handles switch changes in onCheckedChanged.
        reminderHolder.enableSwitch.setOnCheckedChangeListener(reminderHolder);
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public final class ReminderHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, TimePickerDialog.OnTimeSetListener,
            CompoundButton.OnCheckedChangeListener {
        public TextView timeText, titleText, repeatText, repeatTitleText;
        public SwitchCompat enableSwitch;
        public View deleteButton;

        public ReminderHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.txt_time);
            titleText = (TextView) view.findViewById(R.id.txt_title);
            repeatText = (TextView) view.findViewById(R.id.txt_repeat);
            repeatTitleText = (TextView) view.findViewById(R.id.txt_repeat_title);
            enableSwitch = (SwitchCompat) view.findViewById(R.id.sw_enable);
            deleteButton = view.findViewById(R.id.btn_delete);
            // All four clickable views share onClick, which picks the action by view id.
            deleteButton.setOnClickListener(this);
            repeatText.setOnClickListener(this);
            repeatTitleText.setOnClickListener(this);
            timeText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The reminder is looked up when the click happens, so it is the one the holder shows
            // at that moment, not the one from bind time.
            Reminder reminder = reminders.get(getAdapterPosition());
            switch (v.getId()) {
                case R.id.txt_time:
                    Context context = v.getContext();
                    // The last argument asks for a 24-hour picker. It starts at the reminder's
                    // current time and reports back to onTimeSet on this same holder.
                    TimePickerDialog dialog = new TimePickerDialog(
                            context, this,
                            reminder.hour, reminder.minute, true
                    );
                    dialog.show();
                    break;
                case R.id.txt_repeat_title:
                case R.id.txt_repeat:
                    // For default reminders, clicks on the repeat text or its title do nothing.
                    if (!reminder.isDefault) {
                        RepeatReminderDialog repeatDialog = new RepeatReminderDialog(reminder);
                        repeatDialog.showDialog(fragmentManager);
                    }
                    break;
                case R.id.btn_delete:
                    if (!reminder.isDefault) {
                        // Deletion goes through a confirmation dialog; cancel only dismisses it.
                        AlertDialog alertDialog = new AlertDialog.Builder(v.getContext())
                                .setTitle(v.getResources().getString(R.string.tips))
                                .setMessage(v.getContext().getResources().getString(R.string.confirm_delete))
                                .setNegativeButton(v.getContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(v.getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ReminderRepository.getInstance();
                                                // subscribe() starts the deletion. The reminders
                                                // list is not changed here.
                                                ReminderRepository.deleteReminder(reminder).subscribe();
                                                dialog.dismiss();
                                            }
                                        })
                                .create();
                        alertDialog.show();
                    }
                    break;
            }

        }

        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // The order is: update the fields, reschedule the alarm with the new time, then
            // persist.
            Reminder reminder = reminders.get(getAdapterPosition());
            reminder.hour = hour;
            reminder.minute = minute;

            //Update alarm
            reminder.schedule(view.getContext());
            ReminderRepository.getInstance();
            ReminderRepository.updateReminder(reminder).subscribe();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Reminder reminder = reminders.get(getAdapterPosition());
            Context context = buttonView.getContext();
            // Checked schedules the alarm through the reminder. Unchecked builds a matching
            // PendingIntent and cancels it.
            if (isChecked) {
                reminder.schedule(context);
            } else {
                //Cancel alarm
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.setAction("com.app.action.alarmmanager");
                // AlarmManager.cancel removes only an alarm whose PendingIntent matches this one:
                // the same AlarmReceiver component, the same action string and request code
                // reminder.id.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, reminder.id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
            }

            // enabled is written after the alarm change and then saved together with the rest of
            // the reminder.
            reminder.enabled = isChecked;
            ReminderRepository.getInstance();
            ReminderRepository.updateReminder(reminder).subscribe();
        }
    }
}

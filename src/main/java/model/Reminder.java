package model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.utils.AlarmReceiver;

import java.util.Calendar;

/**
 * A workout reminder at hour:minute on the days of the week set in repeatDays (0 Sunday to 6
 * Saturday). Default reminders are the two the app seeds; reminders sort by time of day.
 */
public final class Reminder implements Comparable<Reminder> {
    public static final String ACTION = "com.app.action.alarmmanager";

    public int id;
    public String title;
    public int hour;
    public int minute;
    public boolean[] repeatDays;
    public boolean enabled;
    public boolean isDefault;
    public boolean isDisplay;
    public long timestamp;

    public Reminder(int id, String title, int hour, int minute, boolean[] repeatDays, boolean enabled,
                    boolean isDefault, boolean isDisplay, long timestamp) {
        this.id = id;
        this.title = title;
        this.hour = hour;
        this.minute = minute;
        this.repeatDays = repeatDays;
        this.enabled = enabled;
        this.isDefault = isDefault;
        this.isDisplay = isDisplay;
        this.timestamp = timestamp;
    }

    /** The broadcast the alarm sends; request code and cancel use the same. */
    public PendingIntent alarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION);
        intent.putExtra("id", id);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The next time of day hour:minute after now; the receiver checks the day. */
    public long nextTime(Calendar now) {
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DATE, 1);
        }
        return next.getTimeInMillis();
    }

    /** Sets the alarm for the next time of day. */
    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTime(Calendar.getInstance()), alarmIntent(context));
    }

    /** Whether the reminder is on for the given day of the week (Calendar.SUNDAY to SATURDAY). */
    public boolean repeatsOn(int dayOfWeek) {
        return repeatDays != null && repeatDays.length >= dayOfWeek && repeatDays[dayOfWeek - 1];
    }

    @Override
    public int compareTo(Reminder other) {
        return Integer.compare(hour * 60 + minute, other.hour * 60 + other.minute);
    }
}

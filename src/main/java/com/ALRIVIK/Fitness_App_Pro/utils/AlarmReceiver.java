/*
 * Handles the reminder broadcast: it looks the reminder up by the "id" extra and posts a
 * notification when today's weekday is one it repeats on. It then asks the reminder to schedule
 * itself again. A missing or disabled reminder ends the chain, since no next alarm is set for it.
 */
package com.ALRIVIK.Fitness_App_Pro.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.Calendar;

import app.data.dao.ReminderDaoImpl;
import model.Reminder;

/**
 * The reminder alarm: on a day the reminder repeats, posts the workout notification (tap opens the
 * app, its action dismisses it through MyBroadcastReceiver); then sets the next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "workout_reminder";
    public static final String CANCEL_ACTION = "com.ALRIVIK.Fitness_App_Pro.cancel_notifycation";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored before the database is touched.
        if (!Reminder.ACTION.equals(intent.getAction())) {
            return;
        }
        int id = intent.getIntExtra("id", 0);
        Reminder reminder = ((ReminderDaoImpl) AppDatabase.getInstance().getReminderDao()).getReminder(id);
        if (reminder == null || !reminder.enabled) {
            return;
        }
        // Rescheduling below runs whatever the weekday, so a reminder that skips today still fires
        // on its next alarm.
        if (reminder.repeatsOn(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) {
            postNotification(context, reminder);
        }
        reminder.schedule(context);
    }

    private static void postNotification(Context context, Reminder reminder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // This runs on every post; creating a channel that already exists under the same id
            // does not make a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The reminder id is the request code, so each reminder gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes only that one's extras.
        PendingIntent content = PendingIntent.getActivity(context, reminder.id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent cancel = new Intent(context, MyBroadcastReceiver.class).setAction(CANCEL_ACTION).putExtra("id", reminder.id);
        PendingIntent dismiss = PendingIntent.getBroadcast(context, reminder.id, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An empty or missing title falls back to the stock reminder message.
        String text = reminder.title == null || reminder.title.isEmpty()
                ? context.getString(R.string.reminder_message) : reminder.title;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(content)
                .setAutoCancel(true)
                .addAction(0, context.getString(R.string.dismiss), dismiss);
        // Using the reminder id as the notification id means a later alarm of the same reminder
        // replaces its earlier notification instead of adding another.
        NotificationManagerCompat.from(context).notify(reminder.id, builder.build());
    }
}

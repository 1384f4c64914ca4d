/*
 * Receives the cancel-notification broadcast and removes the notification whose id arrives in the
 * intent's "id" extra.
 */
package com.ALRIVIK.Fitness_App_Pro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // An intent with no action makes getAction() return null; the resulting exception is
            // caught below and only printed.
            if (intent.getAction().equals("com.ALRIVIK.Fitness_App_Pro.cancel_notifycation")) {
                int id = intent.getIntExtra("id", 0);
                // A missing extra yields the default 0, so ids of 0 or below are ignored.
                if (id > 0) {
                    try {
                        NotificationManagerCompat helper = NotificationManagerCompat.from(context);
                        helper.cancel(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("status", "cancel notify");
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}

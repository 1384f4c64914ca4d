/*
 * Drives the reminder screen under Robolectric: a time given to the activity's picker callback
 * opens the repeat-days dialog, OK stores the reminder, its alarm gets scheduled, and handing the
 * alarm's saved intent to AlarmReceiver posts one notification. The second half checks that edited
 * repeat days are applied by OK and dropped by Cancel.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.utils.AlarmReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ReminderFlowTest {

    @Before
    public void setUp() {
        FirstOpenTest.startFresh();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * A reminder added on its screen schedules an alarm, and the alarm posts a notification; its
     * repeat days change on OK only, not on Cancel.
     */
    @Test
    public void anAddedReminderSchedulesAnAlarmThatNotifies() {
        ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().visible().get();
        // Calls the picker callback directly instead of showing a time picker; the repeat dialog
        // then opens as the first fragment.
        reminders.onTimeSet(null, 7, 30);
        FirstOpenTest.settle();
        DialogFragment repeat = (DialogFragment) reminders.getSupportFragmentManager().getFragments().get(0);
        for (int id : new int[]{R.id.cb_sun, R.id.cb_mon, R.id.cb_tue, R.id.cb_wed, R.id.cb_thu, R.id.cb_fri, R.id.cb_sat}) {
            ((CheckBox) repeat.getDialog().findViewById(id)).setChecked(true);
        }
        repeat.getDialog().findViewById(R.id.btn_ok).performClick();
        // The reminder reaches the list only after some rounds of settling; up to 40 rounds are
        // allowed before the size check fails.
        for (int i = 0; i < 40 && reminders.reminders.isEmpty(); i++) {
            FirstOpenTest.settle();
        }
        assertEquals(1, reminders.reminders.size());

        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // Delivers the intent the alarm's PendingIntent would send, without waiting for the alarm
        // time.
        new AlarmReceiver().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        // Cancel first, then OK: each pass unchecks Sunday in a freshly opened dialog; right after
        // the click, repeatDays[0] must stay true after Cancel and turn false after OK.
        for (int button : new int[]{R.id.btn_cancel, R.id.btn_ok}) {
            reminders.reminderList.getChildAt(0).findViewById(R.id.txt_repeat).performClick();
            FirstOpenTest.settle();
            java.util.List<androidx.fragment.app.Fragment> shown = reminders.getSupportFragmentManager().getFragments();
            // The newest fragment is the dialog just opened; earlier ones may still be listed.
            DialogFragment edit = (DialogFragment) shown.get(shown.size() - 1);
            ((CheckBox) edit.getDialog().findViewById(R.id.cb_sun)).setChecked(false);
            edit.getDialog().findViewById(button).performClick();
            assertEquals(button == R.id.btn_cancel, reminders.reminders.get(0).repeatDays[0]);
            FirstOpenTest.settle();
        }
    }
}

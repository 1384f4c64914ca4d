/*
 * Goal-setup screen. It reads the first day of the week and the number of training days per week
 * from preferences, defaulting to 2 and 3. Three buttons get listeners that hold this activity.
 * New values come back through onDataChanged: a t of 1 carries the first day and a t of 2 carries
 * the day count. Each call then redraws both labels. The back key does nothing here.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseActivity;

import callbacks.DataListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.listeners.GoalClickListener;
import app.listeners.GoalSaveClickListener;
import app.listeners.SettingsClickListener3;

import prefs.AppPrefs;

public class GuideGoalActivity extends BaseActivity implements DataListener {

    public int firstDayOfWeek;
    public int numberDaysOfWeek;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window flags are added before setContentView in this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_guide_goal);

        // The default of 2 maps to Monday in updateLabels.
        firstDayOfWeek = AppPrefs.getInstance().preferences.getInt("first_day_of_week", 2);

        numberDaysOfWeek = AppPrefs.getInstance().preferences.getInt("number_days_of_weekly", 3);

        findViewById(R.id.btn_weekly).setOnClickListener(new GoalClickListener(DEFAULT_VALUE, this));

        findViewById(R.id.btn_first_day).setOnClickListener(new SettingsClickListener3(DEFAULT_VALUE, this));

        findViewById(R.id.btn_save).setOnClickListener(new GoalSaveClickListener(DEFAULT_VALUE, this));

        updateLabels();
    }

    @SuppressWarnings("all")
    public final void updateLabels() {
        String numberDaysOfWeekUnit = getResources().getString(R.string.day);
        String numberDaysSlashMode = getResources().getString(R.string.days);

        // A count of 3 gives "3 " plus the days string. A count of 1, or of 0, gives the singular
        // day string because the test is greater than 1.
        String numberDaysOfWeekDisplay = numberDaysOfWeek + " " +
                (numberDaysOfWeek > 1 ? numberDaysSlashMode : numberDaysOfWeekUnit);

        String firstDayOfWeekDisplay = "";

        // Only 1, 2 and 7 are mapped. Any other stored value leaves the first-day label empty.
        switch (firstDayOfWeek) {
            case 1:
                firstDayOfWeekDisplay = getResources().getString(R.string.sunday);
                break;
            case 2:
                firstDayOfWeekDisplay = getResources().getString(R.string.monday);
                break;
            case 7:
                firstDayOfWeekDisplay = getResources().getString(R.string.saturday);
                break;
        }

        ((TextView) findViewById(R.id.txt_number_days_of_week)).setText(numberDaysOfWeekDisplay);
        ((TextView) findViewById(R.id.txt_first_day_of_week)).setText(firstDayOfWeekDisplay);
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDataChanged(int t, Object vararg) {
        // The value is cast to Integer, so a non-Integer argument throws a ClassCastException. Any
        // other t skips both fields but still redraws the labels.
        if (t == 1) {
            firstDayOfWeek = (Integer) vararg;
        } else if (t == 2) {
            numberDaysOfWeek = (Integer) vararg;
        }
        updateLabels();
    }
}

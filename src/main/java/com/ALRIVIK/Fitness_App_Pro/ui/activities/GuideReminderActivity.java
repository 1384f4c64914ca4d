package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.os.Bundle;
import android.widget.NumberPicker;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.listeners.ReminderClickListener;
import base.BaseActivity;

/**
 * The last step of the first start: the user picks a time for a daily workout reminder. Saving
 * stores it for every day of the week and opens the main screen.
 */
public class GuideReminderActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public NumberPicker hourPicker;
    public NumberPicker minutePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_reminder);
        hourPicker = findViewById(R.id.hour_picker);
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(24);
        hourPicker.setValue(7);
        minutePicker = findViewById(R.id.minute_picker);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        findViewById(R.id.btn_save).setOnClickListener(new ReminderClickListener(0, this));
    }

    @Override
    public void onBackPressed() {
        // The first start is finished only by saving.
    }
}

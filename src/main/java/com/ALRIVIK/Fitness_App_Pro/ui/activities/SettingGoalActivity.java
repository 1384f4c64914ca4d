/*
 * Shows and edits two weekly goal settings, the first day of the week and the number of days per
 * week, both loaded from AppPrefs in onCreate. New values come back through onDataChanged: id 1
 * carries the first day and id 2 the day count. Each call redraws both labels through
 * updateLabels. The three buttons get listeners built with this activity, and this class itself
 * writes nothing to preferences.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;

import app.listeners.GoalSaveClickListener;
import app.listeners.ReminderClickListener;
import app.listeners.SettingsClickListener3;

import java.util.Calendar;

import base.BaseActivity;

import callbacks.DataListener;

public class SettingGoalActivity extends BaseActivity implements DataListener {

	public static final int DEFAULT_VALUE = 0;
	public int numberDaysOfWeek;
	public int firstDayOfWeek;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_goal);
		// Stored as a Calendar day constant; when the key is absent it falls back to
		// Calendar.MONDAY.
		firstDayOfWeek = AppPrefs.getInstance().preferences.getInt("first_day_of_week", Calendar.MONDAY);
		// Falls back to 3 when the key is absent.
		numberDaysOfWeek = AppPrefs.getInstance().preferences.getInt("number_days_of_weekly", 3);
		setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		findViewById(R.id.btn_weekly).setOnClickListener(new SettingsClickListener3(1, this));
		findViewById(R.id.btn_first_day).setOnClickListener(new GoalSaveClickListener(1, this));
		findViewById(R.id.btn_save).setOnClickListener(new ReminderClickListener(1, this));
		// Must run after both fields are loaded, since the labels are built from them.
		updateLabels();
	}

	public final void updateLabels() {
		String day = getResources().getString(R.string.day);
		String days = getResources().getString(R.string.days);
		// Only counts above 1 take the plural word: 3 gives "3 " plus days, while 1, and also 0,
		// take the singular day.
		String numberDays = numberDaysOfWeek + " " + (numberDaysOfWeek > 1 ? days : day);

		String firstDay = "";

		// Only Sunday, Monday and Saturday have labels; any other value leaves the first-day label
		// empty.
		switch (firstDayOfWeek) {
			case Calendar.SUNDAY:
				firstDay = getResources().getString(R.string.sunday);
				break;
			case Calendar.MONDAY:
				firstDay = getResources().getString(R.string.monday);
				break;
			case Calendar.SATURDAY:
				firstDay = getResources().getString(R.string.saturday);
				break;
		}

		((TextView) findViewById(R.id.txt_number_days_of_week)).setText(numberDays);
		((TextView) findViewById(R.id.txt_first_day_of_week)).setText(firstDay);
	}

	@Override
	public final void onDataChanged(int id, Object data) {
		if (id == 1) {
			// Both ids unbox data as an Integer, so a non-Integer value throws. Any other id only
			// redraws the labels.
			firstDayOfWeek = (Integer) data;
		} else if (id == 2) {
			numberDaysOfWeek = (Integer) data;
		}
		updateLabels();
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return true;
	}
}

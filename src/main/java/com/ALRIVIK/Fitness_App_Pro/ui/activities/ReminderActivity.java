/*
 * Lists reminders and lets the user add one. The add button goes through TimePickerClickListener;
 * once a time is chosen, onTimeSet opens RepeatReminderDialog with that hour and minute. The list
 * shows the reminders field. The stream from ReminderRepository.getReminders() is subscribed with
 * ReminderListPresenter, and that subscription is handed to addSubscription.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.Reminder;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.query.ReminderListPresenter;
import app.data.query.ReminderRepository;

import app.adapters.ReminderAdapter;
import app.dialog.RepeatReminderDialog;
import app.listeners.TimePickerClickListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.ListItemDecoration;

import base.BaseActivity;

import java.util.ArrayList;

public class ReminderActivity extends BaseActivity implements TimePickerDialog.OnTimeSetListener {

    public RecyclerView reminderList;
    public ReminderAdapter reminderAdapter;

    /**
     * Given to ReminderAdapter at creation; it starts empty.
     */
    public ArrayList<Reminder> reminders = new ArrayList<>();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setThemeColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_reminder);
        final Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        reminderList = findViewById(R.id.rv_list);
        reminderList.setLayoutManager(new LinearLayoutManager(this));
        reminderList.addItemDecoration(new ListItemDecoration(this));
        reminderList.setItemAnimator(new DefaultItemAnimator());
        // Besides the list, the adapter receives the fragment manager.
        reminderAdapter = new ReminderAdapter(getSupportFragmentManager(), reminders);
        reminderList.setAdapter(reminderAdapter);

        View imageViewAdd = findViewById(R.id.btn_add);
        imageViewAdd.setOnClickListener(new TimePickerClickListener(0, this));

        ReminderRepository.getInstance().getClass();
        // No subscribeOn or observeOn is applied here, so threading is whatever getReminders()
        // sets up.
        addSubscription(ReminderRepository.getReminders().subscribe(new ReminderListPresenter(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like Back, and every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * The picker reports hour 0 to 23 and minute 0 to 59, and both are passed on unchanged.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        new RepeatReminderDialog(hour, minute).showDialog(getSupportFragmentManager());
    }

}

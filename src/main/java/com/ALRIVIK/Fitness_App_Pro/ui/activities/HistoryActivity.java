/*
 * Shows the workout history screen: a calendar and a list fed by two Room-backed reactive streams
 * that onCreate starts. The first stream reads `section_history` from the start of the first day
 * that DurationFormatter.getDays() returns. It drops repeated equal results, runs them through
 * TransportQueryHandler on the io scheduler and delivers them to HistoryTotalsObserver on the main
 * thread. The second stream reads each `day_history` row with positive calories, oldest first, and
 * passes it to HistoryHighlightUpdater. Both subscriptions are handed to addSubscription.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.DailyLog;
import model.WorkoutHistoryRecord;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;

import base.BaseActivity;

import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.data.dao.DayHistoryDaoImpl;
import app.data.dao.BodyStatsListQuery;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl2;
import app.data.dao.SectionCalendarQuery;


import java.util.ArrayList;
import java.util.Calendar;

import app.listeners.HistoryHighlightUpdater;
import app.listeners.HistoryTotalsObserver;

import prefs.AppPrefs;

import app.data.query.DayHistoryRepository;
import app.data.query.TransportQueryHandler;
import app.data.query.UserPreferencesRepository;

import app.ads.DurationFormatter;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryActivity extends BaseActivity {

    public RecyclerView historyList;
    public CalendarView calendarView;
    public HistoryAdapter historyAdapter;

    /**
     * Starts empty and is passed to HistoryAdapter in onCreate.
     */
    public ArrayList<WorkoutHistoryRecord> historyRecords = new ArrayList<>();

    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        setThemeColor(getResources().getColor(R.color.colorPrimary));

        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        calendarView = findViewById(R.id.calendar_view);
        // The week start comes from the "first_day_of_week" preference, with 2 used when the key
        // is unset; the value goes straight to the calendar.
        calendarView.setFirstDayOfWeek(AppPrefs.getInstance().preferences.getInt("first_day_of_week", 2));
        calendarView.setSelectionType(3);
        calendarView.setCalendarOrientation(0);
        calendarView.l();

        historyList = findViewById(R.id.rv_list);
        historyList.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new HistoryAdapter(historyRecords);
        historyList.setAdapter(historyAdapter);

        UserPreferencesRepository.getInstance().getClass();
        // Start of the first listed day
        Calendar currentDate = ((DailyLog) DurationFormatter.getDays().get(0)).getCalendar();
        // Clearing hour, minute and second moves the bound back to the start of that day, so rows
        // whose id falls earlier that same day still pass the id >= filter.
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);

        SectionDao sectionHistoryDao = AppDatabase.getInstance().getChallengeDao();
        // The bound is in epoch milliseconds, and the query below compares the id column against
        // it.
        long since = currentDate.getTime().getTime();
        SectionDaoImpl2 sectionHistoryDaoImpl = (SectionDaoImpl2) sectionHistoryDao;
        // The first argument matches the number of ? placeholders: 1 here, and 0 in the
        // day_history query below, which binds nothing.
        SqlQuery historyQuery = SqlQuery.acquire(1, "SELECT * FROM `section_history` WHERE id >= ? ORDER BY id DESC");
        historyQuery.bindLong(1, since);
        // The table-name array names the table this stream is tied to, and SectionCalendarQuery
        // runs the bound query.
        Flowable historySource = RxRoomHelper.createFlowable(sectionHistoryDaoImpl.database, new String[]{"section_history"},
                new SectionCalendarQuery(sectionHistoryDaoImpl, historyQuery));
        // distinctUntilChanged drops a result equal to the one before it, so a write that leaves
        // the result unchanged does not reach the observer again.
        Flowable history = historySource.distinctUntilChanged();
        Scheduler scheduler = Schedulers.io();

        // subscribeOn(io) keeps the query and the TransportQueryHandler flatMap off the main
        // thread; observeOn switches back to the main thread before HistoryTotalsObserver runs.
        addSubscription(history.subscribeOn(scheduler)
                .flatMap(new TransportQueryHandler(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryTotalsObserver(this)));

        DayHistoryRepository.getInstance().getClass();
        DayHistoryDaoImpl dayHistoryDao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
        // Only days with calories above zero are read, in ascending id order.
        SqlQuery dayQuery = SqlQuery.acquire(0, "SELECT * FROM `day_history` WHERE calories > 0 ORDER BY id ASC");

        // This stream has no distinctUntilChanged, so every emission reaches
        // HistoryHighlightUpdater on the main thread.
        addSubscription(RxRoomHelper.createFlowable(dayHistoryDao.database, new String[]{"day_history"}, new BodyStatsListQuery(dayHistoryDao, dayQuery))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryHighlightUpdater(this)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like Back, and every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}

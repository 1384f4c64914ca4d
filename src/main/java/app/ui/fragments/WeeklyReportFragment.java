/*
 * Shows this week's progress and lifetime totals: CurrentWeekView gets the current week's DailyLog
 * rows, one label counts the days with calories, another shows the weekly day goal from
 * preferences, and three section_history queries supply the session count, summed calories and
 * summed time. Each query runs on the io scheduler and reports on the main thread to its own
 * handler, and every subscription goes to addDisposable. onResume reloads the week and rereads the
 * goal.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CurrentWeekView;

import java.util.Iterator;
import java.util.List;

import base.BaseFragment;
import app.data.dao.NullableFloatQuery;
import app.data.dao.NullableIntQuery;
import app.data.dao.SectionDaoImpl2;
import app.data.dao.NullableIntQueryAlt;
import app.listeners.ActivityCallback;
import app.listeners.ListUpdater;
import app.listeners.RunListCallbackHandler;
import app.listeners.SectionDetailCallbacks;
import app.listeners.SettingsClickListener2;
import model.DailyLog;
import app.dialog.NavigationClickListener2;
import prefs.AppPrefs;
import app.data.query.DayHistoryRepository;
import app.data.query.UserPreferencesRepository;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

public class WeeklyReportFragment extends BaseFragment {
    /**
     * Constant 0, set in the static initializer and read by SectionHistoryCallback.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Needs rootView to be set, so it only works once onCreateView has run.
     */
    public static void updateWeekView(WeeklyReportFragment weeklyReportFragment, List list) {
        CurrentWeekView currentWeekView = (CurrentWeekView) weeklyReportFragment.rootView.findViewById(R.id.current_week_view);
        currentWeekView.setData(list);
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Only days with positive calories count: a week with calories on three days shows 3,
            // and an empty list shows 0.
            if (((DailyLog) it.next()).calories > 0.0f) {
                i++;
            }
        }
        ((TextView) weeklyReportFragment.rootView.findViewById(R.id.txt_current_day)).setText("" + i);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // After inflating, the total-days label is set to "/" plus number_days_of_weekly, default
        // 3, giving "/3" when nothing is stored.
        this.rootView = inflater.inflate(R.layout.fragment_total, container, false);
        ((TextView) this.rootView.findViewById(R.id.txt_total_days)).setText(new StringBuilder("/").append(AppPrefs.getInstance().preferences.getInt("number_days_of_weekly", 3)).append("").toString());
        DayHistoryRepository.getInstance().getClass();
        // This subscription gets no schedulers here, unlike the three queries below.
        addDisposable(DayHistoryRepository.loadCurrentWeek().subscribe(new RunListCallbackHandler(3, this)));
        UserPreferencesRepository.getInstance().getClass();
        // getChallengeDao is cast to SectionDaoImpl2, so any other implementation throws
        // ClassCastException. This happens for each of the three queries.
        SectionDaoImpl2 countDao = (SectionDaoImpl2) AppDatabase.getInstance().getChallengeDao();
        countDao.getClass();
        // Counts every section_history row; COUNT(id) skips rows whose id is NULL.
        SqlQuery countQuery = SqlQuery.acquire(0, "SELECT COUNT(id) FROM `section_history`");
        Flowable countFlowable = RxRoomHelper.createFlowable(countDao.database, new String[]{"section_history"},
                new NullableIntQuery(countDao, countQuery));
        // One io scheduler instance is reused for all three queries.
        Scheduler ioScheduler = Schedulers.io();
        addDisposable(countFlowable
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityCallback(3, this)));
        UserPreferencesRepository.getInstance().getClass();
        SectionDaoImpl2 caloriesDao = (SectionDaoImpl2) AppDatabase.getInstance().getChallengeDao();
        caloriesDao.getClass();
        // Its Float result goes to SectionHistoryCallback, which writes it into txt_sum_calories
        // with no decimals.
        SqlQuery caloriesQuery = SqlQuery.acquire(0, "SELECT SUM(calories) FROM `section_history`");
        addDisposable(RxRoomHelper.createFlowable(caloriesDao.database, new String[]{"section_history"},
                        new NullableFloatQuery(caloriesDao, caloriesQuery))
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SectionHistoryCallback(this)));
        UserPreferencesRepository.getInstance().getClass();
        SectionDaoImpl2 timeDao = (SectionDaoImpl2) AppDatabase.getInstance().getChallengeDao();
        timeDao.getClass();
        // Sums totalTime across all sessions; the result goes to ListUpdater, built with 2 and
        // this fragment.
        SqlQuery timeQuery = SqlQuery.acquire(0, "SELECT SUM(totalTime) FROM `section_history`");
        addDisposable(RxRoomHelper.createFlowable(timeDao.database, new String[]{"section_history"},
                        new NullableIntQueryAlt(timeDao, timeQuery))
                .subscribeOn(ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListUpdater(2, this)));
        this.rootView.findViewById(R.id.current_week_view).setOnClickListener(new NavigationClickListener2(2, this));
        this.rootView.findViewById(R.id.btn_goal).setOnClickListener(new SettingsClickListener2(4, this));
        return this.rootView;
    }

    @Override
    public final void onResume() {
        // On first display this runs right after onCreateView, so the week is subscribed to a
        // second time, now with SectionDetailCallbacks, and each later resume adds another
        // subscription; the goal label is then rebuilt so a changed number_days_of_weekly shows
        // after returning.
        super.onResume();
        DayHistoryRepository.getInstance().getClass();
        addDisposable(DayHistoryRepository.loadCurrentWeek().subscribe(new SectionDetailCallbacks(this)));
        ((TextView) this.rootView.findViewById(R.id.txt_total_days)).setText(new StringBuilder("/")
                .append(AppPrefs.getInstance().preferences.getInt("number_days_of_weekly", 3))
                .append("").toString());
    }
}

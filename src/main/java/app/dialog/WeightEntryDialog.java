/*
 * Shows a dialog for recording body weight against a day picked on a horizontal calendar.
 * onCreateView inflates the layout and creates a fresh WeightViewModel. It then binds the input
 * and unit switch, registers observers on the model's unit and weight, wires the buttons, and
 * builds a calendar from three months back to five days ahead with today selected. Each selected
 * day starts a lookup of that day's day_history row on an IO thread, and the result goes to
 * WeightLoadConsumer or ErrorConsumer on the main thread. Unit switches reach the model through
 * onUnitChanged, and on dismissal a saved entry is reported to the chart fragment that opened the
 * dialog, while getWeightNear is a separate static lookup of the nearest logged weight.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.CursorColumns;
import app.ads.DateTools;

import com.ALRIVIK.Fitness_App_Pro.R;
import base.BaseDialogFragment;
import callbacks.DataListener;
import callbacks.UnitChangeListener;
import app.data.dao.BodyStatsQuery;
import app.data.dao.DayHistoryDaoImpl;
import app.data.query.DayHistoryRepository;
import app.listeners.ActionClickListener;
import prefs.AppPrefs;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarAdapter;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarDay;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarDayListener;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarScrollListener;
import app.ui.fragments.WeightChartFragment;
import app.util.ScreenUtils;
import app.viewstate.WeightViewModel;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import model.DailyLog;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.PreCachingLayoutManager;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.WeightUnitSwitchView;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.HorizontalCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.db.support.SqlQuery;
import dbutil.QueryRunner;

public final class WeightEntryDialog extends BaseDialogFragment implements CalendarDayListener, UnitChangeListener {
    public static final int DEFAULT_UNIT;

    /**
     * Receives onDataChanged from onDismiss; the constructor fills it with the WeightChartFragment
     * that opened the dialog, which must therefore implement DataListener.
     */
    public DataListener callback;
    public EditText weightInput;
    public DailyLog dayRecord;
    public WeightViewModel viewModel;
    /**
     * Read from AppPrefs in bindViews; the value 1 makes setWeightValue convert kilograms to
     * pounds, and any other value leaves the figure as given.
     */
    public int weightUnit;
    public boolean canSave;
    /**
     * Holds the day last passed to onDaySelected, and stays null until that method first runs.
     */
    public CalendarDay selectedDay;
    /**
     * saved and resultFlag are read only in onDismiss: when saved is true, resultFlag is passed on
     * to the callback.
     */
    public boolean saved;
    public boolean resultFlag;
    static {
        DEFAULT_UNIT = 0;
    }

    /**
     * Starts with canSave true and saved false, so dismissing without a save notifies nobody.
     */
    public WeightEntryDialog(WeightChartFragment callback) {
        canSave = true;
        saved = false;
        resultFlag = false;
        this.callback = callback;
        cancelable = false;
    }

    /**
     * Takes a weight in kilograms and publishes it to viewModel.weight, which WeightTextObserver
     * watches. Both branches target the same LiveData, and only the scaling differs. Example: 70
     * with weightUnit 1 becomes 70 × 2.20462 = 154.3234, and with unit 0 it stays 70.
     */
    public final void setWeightValue(float last) {
        androidx.lifecycle.MutableLiveData<Float> target;
        if (weightUnit == 1) {
            target = viewModel.weight;
            // kilograms to pounds
            last *= 2.20462F;
        } else {
            target = viewModel.weight;
        }

        target.setValue(last);
    }

    /**
     * Runs both queries synchronously on the calling thread. datumTime is compared with the id
     * column, the same key onDaySelected looks up from DateTools.toDayCount, so it must be on that
     * scale. Example: take rows 100 (70 kg), 105 (72 kg) and 110 (weight 0). A datumTime of 107
     * yields 72, while a datumTime of 99 finds nothing before it and falls through to 70 from row
     * 100. With no positive weight anywhere, the AppPrefs weight is returned.
     */
    public static float getWeightNear(long datumTime) {
        // Latest logged weight on or before the given day
        DayHistoryDaoImpl dao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
        // weight > 0 skips days with no logged weight, and DESC order puts the closest earlier day
        // first, which is the only row used.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM `day_history` WHERE id <= ? AND weight > 0 ORDER BY id DESC");
        query.bindLong(1, datumTime);
        Cursor cursor = QueryRunner.query(dao.database, query);
        ArrayList<DailyLog> logs;
        try {
            int idColumn = CursorColumns.getColumnIndex(cursor, "id");
            int dateColumn = CursorColumns.getColumnIndex(cursor, "date");
            int weightColumn = CursorColumns.getColumnIndex(cursor, "weight");
            int heightColumn = CursorColumns.getColumnIndex(cursor, "height");
            int caloriesColumn = CursorColumns.getColumnIndex(cursor, "calories");
            int exercisesColumn = CursorColumns.getColumnIndex(cursor, "exercises");
            // Every matching row is read into the list, though only the first is returned.
            int count = cursor.getCount();
            logs = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long time = cursor.getLong(dateColumn);
                Date date = new Date(time);
                float weight = cursor.getFloat(weightColumn);
                float height = cursor.getFloat(heightColumn);
                float calories = cursor.getFloat(caloriesColumn);
                int exercises = cursor.getInt(exercisesColumn);
                logs.add(new DailyLog(id, date, weight, height, calories, exercises));
            }
        } finally {
            // Closing the cursor and releasing the query in finally stops both from leaking if a
            // read throws.
            cursor.close();
            query.release();
        }
        ArrayList<DailyLog> earlierLogs = new ArrayList<>(logs);
        if (earlierLogs.size() == 0) {
            // Nothing before: take the first logged weight after the given day
            DayHistoryDaoImpl laterDao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
            // Mirrors the first query in ASC order, so index 0 is the nearest later day.
            SqlQuery laterQuery = SqlQuery.acquire(1, "SELECT * FROM `day_history` WHERE id >= ? AND weight > 0 ORDER BY id ASC");
            laterQuery.bindLong(1, datumTime);
            Cursor laterCursor = QueryRunner.query(laterDao.database, laterQuery);
            ArrayList<DailyLog> laterLogs;
            try {
                int idColumn = CursorColumns.getColumnIndex(laterCursor, "id");
                int dateColumn = CursorColumns.getColumnIndex(laterCursor, "date");
                int weightColumn = CursorColumns.getColumnIndex(laterCursor, "weight");
                int heightColumn = CursorColumns.getColumnIndex(laterCursor, "height");
                int caloriesColumn = CursorColumns.getColumnIndex(laterCursor, "calories");
                int exercisesColumn = CursorColumns.getColumnIndex(laterCursor, "exercises");
                int count = laterCursor.getCount();
                laterLogs = new ArrayList<>(count);
                while (laterCursor.moveToNext()) {
                    long id = laterCursor.getLong(idColumn);
                    long time = laterCursor.getLong(dateColumn);
                    Date date = new Date(time);
                    float weight = laterCursor.getFloat(weightColumn);
                    float height = laterCursor.getFloat(heightColumn);
                    float calories = laterCursor.getFloat(caloriesColumn);
                    int exercises = laterCursor.getInt(exercisesColumn);
                    laterLogs.add(new DailyLog(id, date, weight, height, calories, exercises));
                }
            } finally {
                laterCursor.close();
                laterQuery.release();
            }
            ArrayList<DailyLog> nextLogs = new ArrayList<>(laterLogs);
            if (nextLogs.size() == 0) {
                // No weight logged at all: use the stored value
                return AppPrefs.getInstance().getWeight();
            }
            return nextLogs.get(0).weight;
        }
        return earlierLogs.get(0).weight;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_weight_dialog, container, false);
        // The model is built directly rather than through a ViewModelProvider, so each new view
        // gets its own instance.
        viewModel = new WeightViewModel();
        // bindViews runs first, so weightUnit and weightInput are set before the observers and
        // button listeners are attached.
        bindViews();
        observeViewModel();
        setupButtons();
        HorizontalCalendarView calendarView = (HorizontalCalendarView) rootView.findViewById(R.id.calender);
        calendarView.setListener(this);
        // Calendar field 2 is MONTH and field 6 is DAY_OF_YEAR, so start moves back three months
        // and end moves forward five days.
        Calendar start = (Calendar) Calendar.getInstance().clone();
        Calendar end = (Calendar) Calendar.getInstance().clone();
        start.add(2, -3);
        end.add(6, 5);
        ArrayList<CalendarDay> days = new ArrayList<>();
        long diff = TimeUnit.MILLISECONDS.toDays(end.getTime().getTime() - start.getTime().getTime());

        // start is advanced before each add, so the list runs from the day after start up to end.
        // Example: if three months back is 92 days, diff is 97 and the entries span day -91
        // through day +5, with today among them.
        for (int i = 0; i < diff; i++) {
            start.add(6, 1);
            days.add(new CalendarDay(start));
        }

        calendarView.days = new ArrayList<>(days);
        Calendar today = Calendar.getInstance();
        // indexOf matches by equals, and the days.get call just before return needs today to be
        // found in days.
        CalendarDay todayDay = calendarView.selectedDay = new CalendarDay(today);
        calendarView.selectedPosition = calendarView.days.indexOf(todayDay);
        // Inflating the custom layout into calendarView must come before the findViewById calls
        // below, which look up its children.
        View.inflate(calendarView.getContext(), R.layout.custom_calender_layout, calendarView);
        calendarView.titleView = (TextView) calendarView.findViewById(R.id.txt_title);
        calendarView.swipeLeft = (LinearLayout) calendarView.findViewById(R.id.swipe_left);
        calendarView.swipeRight = (LinearLayout) calendarView.findViewById(R.id.swipe_right);
        calendarView.recyclerView = (RecyclerView) calendarView.findViewById(R.id.recycler_view);
        calendarView.recyclerView.setHasFixedSize(true);
        calendarView.recyclerView.setItemViewCacheSize(100);
        Context context = calendarView.getContext();
        ArrayList<CalendarDay> calendarDays = calendarView.days;
        int position = calendarView.selectedPosition;
        calendarView.adapter = new CalendarAdapter(context, calendarDays, position);
        calendarView.adapter.listener = calendarView;
        int extraSpace = ScreenUtils.pxToDp(ScreenUtils.getScreenWidth(calendarView.getContext())) * 2;
        PreCachingLayoutManager layoutManager = calendarView.layoutManager = new PreCachingLayoutManager(extraSpace, 0);
        calendarView.recyclerView.setLayoutManager(layoutManager);
        calendarView.recyclerView.setAdapter(calendarView.adapter);
        calendarView.swipeLeft.setOnClickListener(calendarView);
        calendarView.swipeRight.setOnClickListener(calendarView);
        calendarView.recyclerView.addOnScrollListener(new CalendarScrollListener(calendarView));
        calendarView.layoutManager.scrollToPosition(calendarView.selectedPosition - calendarView.centerOffset);
        // Fires the bound and selected callbacks for today only after the adapter and layout
        // manager are in place.
        calendarView.onDayBound(calendarView.selectedDay);
        calendarView.onDaySelected(calendarView.days.get(calendarView.selectedPosition), calendarView.selectedPosition);
        return rootView;
    }

    @Override
    public final void onDaySelected(CalendarDay day, int position) {
        // The day is stored first, so selectedDay points at the newest pick even while its record
        // is still loading.
        selectedDay = day;
        DayHistoryRepository.getInstance();
        // The day count is the id key of day_history, and LIMIT 1 means at most one row reaches
        // the consumers.
        long dayId = DateTools.toDayCount(day.calendar);
        DayHistoryDaoImpl dao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM `day_history` WHERE id LIKE ? LIMIT 1");
        query.bindLong(1, dayId);
        BodyStatsQuery callable = new BodyStatsQuery(dao, query);
        // BodyStatsQuery runs on an IO thread, and results and errors come back on the main
        // thread, where view updates are allowed.
        Single single = Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Both consumers receive the selected day along with the dialog.
        WeightLoadConsumer onLoaded = new WeightLoadConsumer(this, day);
        ErrorConsumer onError = new ErrorConsumer(this, day);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onLoaded, onError);
        single.subscribe(observer);
        // Passing the observer to addDisposable ties this subscription to the dialog's tracked
        // disposables.
        addDisposable(observer);
    }

    @Override
    public final void onDayBound(CalendarDay day) {
    }

    @Override
    public final void setupButtons() {
        // Both buttons use action 1, but from two different ActionClickListener classes:
        // app.listeners for cancel and app.ui.listeners for save.
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new ActionClickListener(1, this));
        rootView.findViewById(R.id.btn_save).setOnClickListener(new app.ui.listeners.ActionClickListener(1, this));
    }

    @Override
    public final void onUnitChanged(int newValue) {
        // Switch changes only update viewModel.unit; UnitObserver, registered in observeViewModel,
        // reacts to them.
        viewModel.unit.setValue(newValue);
    }

    @Override
    public final void observeViewModel() {
        // The observers are tied to the view lifecycle, so they stop when the dialog's view is
        // destroyed.
        viewModel.unit.observe(getViewLifecycleOwner(), new UnitObserver(this));
        viewModel.weight.observe(getViewLifecycleOwner(), new WeightTextObserver(this));
    }

    @Override
    public final void bindViews() {
        weightUnit = AppPrefs.getInstance().getWeightUnit();
        weightInput = (EditText) rootView.findViewById(R.id.edt_input);
        ((WeightUnitSwitchView) rootView.findViewById(R.id.sw_unit)).setListener(this);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a saved entry notifies the callback, with code 3 and resultFlag, and a null
        // callback is skipped.
        if (saved) {
            DataListener listener = callback;
            if (listener != null) {
                listener.onDataChanged(3, resultFlag);
            }
        }

    }


}

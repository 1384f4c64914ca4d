/*
 * Builds a bar chart of daily calories: an accent-colored, initially empty bar set, a date-labeled
 * x-axis, a fixed left axis and no zooming. It then queries day_history rows with calories above 0
 * in ascending id order on the io scheduler and hands each result, on the main thread, to
 * RunListCallbackHandler, which receives this fragment and so can reach chart, stickyLabel and
 * entries.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

import base.BaseFragment;
import charts.DateAxisFormatter;
import charts.DefaultAxisFormatter;
import app.data.dao.BodyStatsListQuery;
import app.data.dao.DayHistoryDaoImpl;
import app.listeners.RunListCallbackHandler;
import model.DailyLog;
import app.data.query.DayHistoryRepository;
import app.ads.DateTools;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

public class CaloriesChartFragment extends BaseFragment {
    /**
     * Constant 0, set in the static initializer.
     */
    public static final int DEFAULT_ID;
    /**
     * Starts empty; this class never adds to it.
     */
    public ArrayList<DailyLog> entries = new ArrayList<>();
    public BarChart chart;
    /**
     * Shared with DateAxisFormatter, which is built from both this label and the chart.
     */
    public TextView stickyLabel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // rootView is assigned before any lookup, since every findViewById below goes through it.
        this.rootView = inflater.inflate(R.layout.fragment_calories_chart, container, false);
        TextView yLabel = this.rootView.findViewById(R.id.label_y);
        this.stickyLabel = this.rootView.findViewById(R.id.sticky_label);
        this.chart = this.rootView.findViewById(R.id.test_chart);
        // The bar set starts empty, and the query result is handed to RunListCallbackHandler later.
        ArrayList barEntries = new ArrayList<>();
        a5.b_2 set = new a5.b_2(barEntries);
        set.w = 0.0f;
        set.m0(getResources().getColor(R.color.colorAccent));
        set.m = Utils.convertDpToPixel(10.0f);
        int color = getResources().getColor(R.color.colorAccent);
        set.b.clear();
        set.b.add(Integer.valueOf(color));
        a5.a_2 data = new a5.a_2(set);
        data.h(true);
        data.j = 0.6f;
        this.chart.setData(data);
        z4.h_2 xAxis = this.chart.getXAxis();
        xAxis.h(1.0f);
        xAxis.p = true;
        xAxis.n = 7;
        xAxis.q = false;
        xAxis.g(10000.0f);
        xAxis.f(25000.0f);
        xAxis.f_2 = new DateAxisFormatter(this.chart, this.stickyLabel);
        xAxis.E = 2;
        xAxis.a();
        xAxis.s = false;
        xAxis.r = false;
        // Needs chart to be set above, since configureLeftAxis reads its left axis.
        configureLeftAxis();
        this.chart.setPadding(0, 0, 0, 0);
        this.chart.setPinchZoom(false);
        this.chart.setScaleEnabled(false);
        this.chart.setDoubleTapToZoomEnabled(false);
        this.stickyLabel.setTextSize(10.0f);
        this.chart.p(7.0f, 7.0f);
        this.chart.getAxisRight().a = false;
        z4.c_2 description = new z4.c_2();
        description.f_2 = "";
        this.chart.setDescription(description);
        this.chart.getLegend().a = false;
        this.chart.invalidate();
        this.chart.n(((long) DateTools.f()) - 4);
        DayHistoryRepository.getInstance().getClass();
        DayHistoryDaoImpl dao = (DayHistoryDaoImpl) AppDatabase.getInstance().getSectionDao();
        dao.getClass();
        // The statement has no placeholders; days with zero calories are left out and rows come in
        // ascending id order.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `day_history` WHERE calories > 0 ORDER BY id ASC");
        // createFlowable is given the day_history table name with the query object; the query runs
        // on Schedulers.io and results arrive on the Android main thread, where the handler may
        // touch views, and the subscription is passed to addDisposable.
        addDisposable(RxRoomHelper.createFlowable(dao.database, new String[]{"day_history"}, new BodyStatsListQuery(dao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RunListCallbackHandler(2, this)));
        return this.rootView;
    }

    /**
     * Fixes the left axis and gives it a DefaultAxisFormatter; it reads chart, so it can only run
     * after onCreateView has assigned it.
     */
    public final void configureLeftAxis() {
        z4.i_2 yAxis = this.chart.getAxisLeft();
        yAxis.f(530.0f);
        yAxis.h(100.0f);
        yAxis.g(0.0f);
        yAxis.a();
        yAxis.f_2 = new DefaultAxisFormatter();
        yAxis.p = true;
        yAxis.g = getResources().getColor(R.color.text_gray_light);
        yAxis.r = true;
        yAxis.s = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

/*
 * Draws a line chart of body weight and a summary of weight change. onCreateView reads the weight
 * unit preference, builds the data set and chart, and sets the axes through configureAxes. It then
 * starts two database queries on the io scheduler whose results come back on the main thread. The
 * last thirty days go to WeightSummaryConsumer for the summary text, and loadHistory's query of
 * every entry with positive weight goes to SectionUpdateConsumer. onDataChanged with id 3 rereads
 * the unit and runs loadHistory again.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.DateTools;

import app.data.dao.BodyStatsListQuery;
import app.data.dao.DayHistoryDaoImpl;
import app.data.dao.DayHistoryListQuery;
import app.data.dao.DayHistoryDao;
import app.data.query.DayHistoryRepository;
import app.listeners.SectionClickListener;
import app.listeners.SectionUpdateConsumer;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Utils;

import base.BaseFragment;
import callbacks.DataListener;
import charts.DateAxisFormatter;
import charts.DefaultAxisFormatter;
import model.DailyLog;
import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.db.support.RxRoomHelper;
import app.db.support.SqlQuery;

public class WeightChartFragment extends BaseFragment implements DataListener {
    /**
     * configureAxes treats any weightUnit other than this value as pounds.
     */
    public static final int UNIT_KG = 0;

    public int weightUnit = UNIT_KG;

    public LineChart chart;
    public TextView yLabel;
    public TextView unitLabel;
    public TextView stickyLabel;

    public ArrayList<DailyLog> weightEntries = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        View v = rootView = layoutInflater.inflate(com.ALRIVIK.Fitness_App_Pro.R.layout.fragment_weight_chart, container, false);

        // Read before configureAxes, which picks the unit labels from it.
        weightUnit = AppPrefs.getInstance().getWeightUnit();

        yLabel = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.label_y);
        unitLabel = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.txt_unit);
        stickyLabel = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.sticky_label);
        TextView loadLabel = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.txt_loading);

        loadLabel.setVisibility(View.GONE);

        chart = v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.test_chart);

        a5.l_2 set = new a5.l_2(new ArrayList<>());
        int accentColor = getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent);
        if (set.D == null) {
            set.D = new ArrayList<>();
        }
        set.D.clear();
        set.D.add(Integer.valueOf(accentColor));

        set.F = Utils.convertDpToPixel(3f);
        set.G = Utils.convertDpToPixel(2f);
        set.m0(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
        set.A = Utils.convertDpToPixel(1f);
        set.z = 100;
        set.m0(getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent));
        set.A = Utils.convertDpToPixel(1f);

        set.j = false;
        int fillColor = androidx.core.content.ContextCompat.getColor(getContext(), com.ALRIVIK.Fitness_App_Pro.R.color.colorPrimary);
        if (set.D == null) {
            set.D = new ArrayList<>();
        }
        set.D.clear();
        set.D.add(Integer.valueOf(fillColor));
        set.B = true;
        set.x = getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.colorAccent);

        set.y = null;

        set.y = androidx.core.content.ContextCompat.getDrawable(getContext(), com.ALRIVIK.Fitness_App_Pro.R.drawable.fill_blue);

        a5.k_2 data = new a5.k_2(set);

        data.h(false);

        chart.setData(data);

        z4.h_2 xAxis = chart.getXAxis();
        xAxis.h(3);
        xAxis.p = true;
        xAxis.n = 10;
        xAxis.q = false;

        xAxis.g(10000);

        xAxis.f(25000);

        xAxis.f_2 = new DateAxisFormatter(chart, stickyLabel);

        xAxis.E = 2;
        xAxis.a();
        xAxis.s = false;
        xAxis.r = false;

        // configureAxes reads chart, yLabel and unitLabel, so it must come after their lookups
        // above.
        configureAxes();

        chart.setPadding(0, 0, 0, 0);

        chart.setPinchZoom(false);

        chart.setScaleEnabled(false);

        chart.setDoubleTapToZoomEnabled(false);

        stickyLabel.setTextSize(10f);

        chart.p(32f, 32f);

        chart.getAxisRight().a = false;

        z4.c_2 description = new z4.c_2();

        description.f_2 = "";
        chart.setDescription(description);

        chart.getLegend().a = false;

        chart.invalidate();

        long offset = DateTools.f() - 15L;
        chart.n(offset);


        DayHistoryRepository.getInstance();

        // entries of the last 30 days
        Calendar startCalendar = (Calendar) Calendar.getInstance().clone();

        // Calendar.add carries across month and year boundaries, so the start is thirty days back
        // even early in January.
        startCalendar.add(Calendar.DAY_OF_YEAR, -30);

        DayHistoryDao sectionDao = AppDatabase.getInstance().getSectionDao();

        // The query below compares each row's id with this day count, keeping rows whose id is at
        // least this value.
        long startTime = DateTools.toDayCount(startCalendar);

        DayHistoryDaoImpl dayHistoryDao = (DayHistoryDaoImpl) sectionDao;

        // The first argument matches the one ? placeholder, and bindLong's index is one-based.
        // This query keeps rows with weight 0, unlike loadHistory's weight > 0.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM `day_history` WHERE id >= ? AND weight >= 0 ORDER BY id ASC");
        query.bindLong(1, startTime);

        // WeightSummaryConsumer writes into txt_summary through rootView, so rootView must already be
        // assigned when results arrive.
        addDisposable(RxRoomHelper.createFlowable(dayHistoryDao.database, new String[]{"day_history"}, new DayHistoryListQuery(dayHistoryDao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WeightSummaryConsumer(this)));

        // The edit button gets a SectionClickListener with code 3; onDataChanged separately
        // reloads on id 3.
        v.findViewById(com.ALRIVIK.Fitness_App_Pro.R.id.btn_edit).setOnClickListener(new SectionClickListener(3, this));

        // The history query is subscribed after the summary query, each through its own
        // addDisposable call.
        loadHistory();

        return v;
    }

    /**
     * Both branches set the same unit text on yLabel and unitLabel and give the left axis a new
     * DefaultAxisFormatter; they differ only in the text and the numbers passed to the axis.
     */
    public final void configureAxes() {
        z4.i_2 axis;

        if (weightUnit == UNIT_KG) {
            yLabel.setText("kg");
            unitLabel.setText("kg");

            axis = chart.getAxisLeft();
            axis.f(220);
            axis.h(50);
            axis.g(0);
            axis.a();
            axis.f_2 = new DefaultAxisFormatter();
        } else { // US units
            yLabel.setText("lbs");
            unitLabel.setText("lbs");

            axis = chart.getAxisLeft();
            axis.f(530);
            axis.h(100);
            axis.g(0);
            axis.a();
            axis.f_2 = new DefaultAxisFormatter();
        }

        // The settings from here on apply to the left axis for both units.
        axis.p = true;
        axis.g = getResources().getColor(com.ALRIVIK.Fitness_App_Pro.R.color.text_gray_light);
        axis.r = true;
        axis.s = false;
    }

    /**
     * Builds a fresh query on each call; it has no placeholders, hence the 0. Each call subscribes
     * a new SectionUpdateConsumer(2, this) and adds that subscription through addDisposable.
     */
    public final void loadHistory() {
        DayHistoryRepository.getInstance();

        DayHistoryDaoImpl dayHistoryDao;
        DayHistoryDao sectionDao;

        sectionDao = AppDatabase.getInstance().getSectionDao();

        dayHistoryDao = (DayHistoryDaoImpl) sectionDao;

        SqlQuery query;
        query = SqlQuery.acquire(0, "SELECT * FROM `day_history` WHERE weight > 0 ORDER BY id ASC");

        addDisposable(RxRoomHelper.createFlowable(dayHistoryDao.database, new String[]{ "day_history" }, new BodyStatsListQuery(dayHistoryDao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SectionUpdateConsumer(2, this)));
    }

    @Override public final void onResume() {

        super.onResume();
    }

    @Override
    public final void onDataChanged(int id, Object data) {
        // Other ids are ignored; the new unit is stored before the reload starts.
        if (id == 3) {
            weightUnit = AppPrefs.getInstance().getWeightUnit();

            loadHistory();
        }
    }

}

/*
 * accept serves three targets chosen by kind. Kind 0 gives a ChallengeActivity its week-two days,
 * kind 1 opens the section detail screen from a CheckDayView5, and any other kind loads daily
 * exercise counts into an ExerciseChartFragment's bar chart. apply ignores kind, treats target as
 * a Map and fills it from a Cursor.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.fragments.ExerciseChartFragment;
import model.DailyLog;
import model.Note;
import io.reactivex.functions.Consumer;

public final class DataMapHandler implements Consumer, w5.v_2.a_2 {

    public final int kind;

    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) target;
                List weekList = (List) obj;
                challengeActivity.weekTwo.setDays(weekList);
                return;
            case 1:
                CheckDayView5 checkDayView5 = (CheckDayView5) target;
                Note section = (Note) obj;
                final int INITIAL_STATE = CheckDayView5.INITIAL_STATE;
                checkDayView5.getClass();
                Intent intent = new Intent(checkDayView5.getContext(), SectionDetailActivity.class);
                intent.putExtra("data", section);
                intent.putExtra("challenge", checkDayView5.data);
                checkDayView5.getContext().startActivity(intent);
                checkDayView5.isChecked = false;
                return;
            default:
                ExerciseChartFragment chartFragment = (ExerciseChartFragment) target;
                List<DailyLog> list = (List) obj;
                final int DEFAULT_ID = ExerciseChartFragment.DEFAULT_ID;
                chartFragment.getClass();
                // A null or empty list returns early, so the chart and entries keep their previous
                // contents.
                if (list != null && list.size() > 0) {
                    chartFragment.entries.clear();
                    chartFragment.entries.addAll(list);
                    ArrayList arrayList = new ArrayList<>();
                    // Each log becomes one a5.c_2 built from getDay() and its exercises count, in
                    // list order.
                    for (DailyLog stats : list) {
                        arrayList.add(new a5.c_2(stats.getDay(), stats.exercises));
                    }
                    chartFragment.configureLeftAxis();
                    a5.h_2 barData = chartFragment.chart.getBarData();
                    // The chart's existing first data set is reused; only its o list is replaced.
                    a5.i_2 dataSet = (a5.b_2) barData.b(0);
                    dataSet.o.clear();
                    dataSet.o.addAll(arrayList);
                    dataSet.o0();
                    barData.a();
                    chartFragment.chart.j();
                    chartFragment.chart.invalidate();
                    return;
                }
                return;
        }
    }

    // groups the cursor's rows into sets keyed by the first column
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) obj;
        m5.b_2 encoding = w5.v_2.r;
        // Reads from the cursor's current position to its end and neither resets nor closes it.
        // Rows (5, a, b), (5, c, d), (7, e, f) leave key 5 with two entries and key 7 with one;
        // sets already in the map are added to, not replaced.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet<>();
                map.put(Long.valueOf(j), set);
            }
            set.add(new w5.v_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the filled map; the return value is always null.
        return null;
    }

    public DataMapHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * accept chooses by kind. Kind 0 fills a ChallengeActivity's week-three row, kind 2 loads daily
 * calories into a CaloriesChartFragment's bar chart, and every other kind, 1 included, passes the
 * list to WeeklyReportFragment.updateWeekView. onChanged asks a RunActivity's user whether to
 * quit.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.QuitDialog;
import app.ui.fragments.CaloriesChartFragment;
import app.ui.fragments.WeeklyReportFragment;
import model.DailyLog;
import io.reactivex.functions.Consumer;

public final class RunListCallbackHandler implements Consumer, androidx.lifecycle.Observer {

    /**
     * Chooses the accept branch only; onChanged ignores it.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) target;
                List weekList = (List) obj;
                challengeActivity.weekThree.setDays(weekList);
                break;
            // There is no case 1, so kind 1 goes to default.
            case 2:
                CaloriesChartFragment chartFragment = (CaloriesChartFragment) target;
                List<DailyLog> list = (List) obj;
                final int DEFAULT_ID = CaloriesChartFragment.DEFAULT_ID;
                chartFragment.getClass();
                // A null or empty list leaves the chart and entries as they were.
                if (list != null && list.size() > 0) {
                    chartFragment.entries.clear();
                    chartFragment.entries.addAll(list);
                    ArrayList arrayList = new ArrayList<>();
                    for (DailyLog stats : list) {
                        // One a5.c_2 per log, from getDay() and calories; the steps that follow
                        // match the exercise chart in DataMapHandler.
                        arrayList.add(new a5.c_2(stats.getDay(), stats.calories));
                    }
                    chartFragment.configureLeftAxis();
                    a5.h_2 barData = chartFragment.chart.getBarData();
                    a5.i_2 dataSet = (a5.b_2) barData.b(0);
                    dataSet.o.clear();
                    dataSet.o.addAll(arrayList);
                    dataSet.o0();
                    barData.a();
                    chartFragment.chart.j();
                    chartFragment.chart.invalidate();
                    break;
                }
                break;
            default:
                // The static helper receives the fragment and the list without any check.
                WeeklyReportFragment.updateWeekView((WeeklyReportFragment) target, (List) obj);
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        RunActivity runActivity = (RunActivity) target;
        final int DEFAULT_VALUE = RunActivity.DEFAULT_VALUE;
        runActivity.getClass();
        // Shows the quit dialog. RunActivityHolder holds the activity so the user's answer can be
        // applied to this run.
        new QuitDialog(new RunActivityHolder(runActivity)).showDialog(runActivity.getSupportFragmentManager());
    }

    public RunListCallbackHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

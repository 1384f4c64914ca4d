/*
 * Consumes three kinds of emitted data, chosen by the type code. A section's workout list replaces
 * the detail screen's items. A boolean sets a switch. A list of daily logs refreshes the weight
 * chart, converted to pounds when the fragment's unit is not 0.
 */
package app.listeners;

import androidx.appcompat.widget.SwitchCompat;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;

import app.ui.fragments.WeightChartFragment;
import model.DailyLog;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class SectionUpdateConsumer implements Consumer {
    public final int type;
    public final Object target;

    public SectionUpdateConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                SectionDetailActivity detailActivity = (SectionDetailActivity) target;
                List workouts = (List) o;
                // items is cleared and refilled in place, so it stays the same list object, and
                // then the whole adapter is refreshed.
                detailActivity.items.clear();
                detailActivity.items.addAll(workouts);
                detailActivity.adapter.notifyDataSetChanged();
                break;
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) target;
                // The emitted value must be a Boolean, since it is unboxed for setChecked.
                switchCompat.setChecked((Boolean) o);
                break;
            default:
                WeightChartFragment chartFragment = (WeightChartFragment) target;
                int unitKg = WeightChartFragment.UNIT_KG;
                chartFragment.getClass();
                List<DailyLog> data = (List<DailyLog>) o;
                // Null or empty data changes nothing: the stored entries and the chart stay as
                // they were.
                if (data != null && data.size() > 0) {
                    chartFragment.weightEntries.clear();
                    chartFragment.weightEntries.addAll(data);
                    List<a5.j> entityItems = new ArrayList<>();
                    for (DailyLog daily : data) {
                        // Unit 0 plots kilograms as stored. Any other unit multiplies by 2.20462,
                        // so 70 kg plots as about 154.3.
                        entityItems.add(new a5.j(daily.getDay(), (chartFragment.weightUnit == 0 ? daily.weight : daily.weight * 2.20462f)));
                    }
                    // configureAxes runs before the line data is read. Dataset 0's points are then
                    // swapped for the new ones and the chart is redrawn.
                    chartFragment.configureAxes();
                    a5.h_2 lineData = chartFragment.chart.getLineData();
                    a5.l_2 dataSet = (a5.l_2) lineData.b(0);
                    dataSet.y = androidx.core.content.ContextCompat.getDrawable(chartFragment.getContext(), R.drawable.fill_blue);
                    dataSet.o.clear();
                    dataSet.o.addAll(entityItems);
                    dataSet.o0();
                    lineData.a();
                    chartFragment.chart.j();
                    chartFragment.chart.invalidate();
                }
        }
    }
}

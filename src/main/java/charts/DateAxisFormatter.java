package charts;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads.DateTools;

/**
 * Labels a chart's x axis, whose values are day keys, with the day of the month, and keeps a
 * label beside the chart on the month of the first day in view.
 */
public class DateAxisFormatter extends ValueFormatter {
    private final BarLineChartBase chart;
    private final TextView stickyLabel;
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());

    public DateAxisFormatter(BarLineChartBase chart, TextView stickyLabel) {
        this.chart = chart;
        this.stickyLabel = stickyLabel;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        stickyLabel.setText(monthFormat.format(DateTools.toCalendar((long) chart.getLowestVisibleX()).getTime()));
        return String.valueOf(DateTools.toCalendar((long) value).get(java.util.Calendar.DAY_OF_MONTH));
    }
}

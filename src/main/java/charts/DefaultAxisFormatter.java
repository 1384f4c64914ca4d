package charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Whole numbers on a chart's value axis. */
public class DefaultAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}

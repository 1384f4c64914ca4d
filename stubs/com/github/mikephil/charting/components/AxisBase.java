// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its range (g minimum, f maximum), the step between labels (h granularity, p whether it
 * applies), the most labels shown (n), grid lines (r, colour g) and axis line (s), and the label
 * formatter (f_2).
 */
public class AxisBase extends ComponentBase {
    public float granularity = 1f;
    public boolean p;
    public int n = 6;
    public boolean q;
    public int g = 0xFFDDDDDD;
    public boolean r = true;
    public boolean s = true;
    public ValueFormatter f_2;
    public float minimum = Float.NaN;
    public float maximum = Float.NaN;
    public float textSize = 12f;

    /** Sets the step between labels. */
    public void h(float granularity) {
        this.granularity = granularity;
        this.p = true;
    }

    /** Sets the axis minimum. */
    public void g(float minimum) {
        this.minimum = minimum;
    }

    /** Sets the axis maximum. */
    public void f(float maximum) {
        this.maximum = maximum;
    }

    /** Uses the smaller label text the app's charts use (10 dp). */
    public void a() {
        this.textSize = 10f;
    }

    public String label(float value) {
        return f_2 != null ? f_2.getAxisLabel(value, this)
                : new ValueFormatter() { }.getFormattedValue(value);
    }
}

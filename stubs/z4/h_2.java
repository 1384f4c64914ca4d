// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package z4;

import com.github.mikephil.charting.components.AxisBase;

/** XAxis: the x axis; E is its position (1 top, 2 bottom). */
public class h_2 extends AxisBase {
    public int E = 2;
}

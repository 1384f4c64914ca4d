// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package z4;

import com.github.mikephil.charting.components.AxisBase;

/** YAxis: a y axis. */
public class i_2 extends AxisBase {
    
}

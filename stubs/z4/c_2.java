// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package z4;

import com.github.mikephil.charting.components.ComponentBase;

/** Description: the text (f_2) drawn in the chart's corner. */
public class c_2 extends ComponentBase {
    public String f_2 = "Description Label";
}

// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

/** BarEntry: a bar at x of height y. */
public class c_2 extends j {
    public c_2(float x, float y) {
        super(x, y);
    }
}

// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

/** LineData. */
public class k_2 extends h_2 {
    public k_2(l_2 set) {
        super(set);
    }
}

// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

/** BarData: bars of width j (in x units). */
public class a_2 extends h_2 {
    public float j = 0.85f;

    public a_2(b_2 set) {
        super(set);
    }
}

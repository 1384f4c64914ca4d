// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

import java.util.List;

/** BarDataSet: bars, with a border width (w). */
public class b_2 extends i_2<c_2> {
    public float w;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(List entries) {
        super(entries);
    }
}

// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

import java.util.ArrayList;
import java.util.List;

/** ChartData: the chart's data sets. */
public class h_2 {
    public final List<i_2<?>> sets = new ArrayList<>();

    public h_2(i_2<?> set) {
        sets.add(set);
    }

    /** The data set at an index. */
    public i_2<?> b(int index) {
        return sets.get(index);
    }

    /** Recomputes every set's range. */
    public void a() {
        for (i_2<?> set : sets) {
            set.o0();
        }
    }

    /** Whether the sets draw their values. */
    public void h(boolean drawValues) {
        for (i_2<?> set : sets) {
            set.j = drawValues;
        }
    }
}

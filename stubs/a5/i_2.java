// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

import java.util.ArrayList;
import java.util.List;

/**
 * DataSet: the entries (o) with their colour, value text size (m) and colours (b), and whether the
 * values are drawn (j); o0() recomputes the y range after the entries change.
 */
public class i_2<T extends j> {
    public List<T> o;
    public int color = 0xFF1E88E5;
    public float m = 17f;
    public List<Integer> b = new ArrayList<>();
    public boolean j = true;
    public float yMin;
    public float yMax;

    public i_2(List<T> entries) {
        this.o = entries == null ? new ArrayList<>() : entries;
        o0();
    }

    /** Sets the colour. */
    public void m0(int color) {
        this.color = color;
    }

    public void o0() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T entry : o) {
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
        }
    }

    public int valueTextColor() {
        return b.isEmpty() ? 0xFF000000 : b.get(0);
    }
}

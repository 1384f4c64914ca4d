// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package i5;

import android.content.res.Resources;

/** Utils: density conversion. */
public final class f {
    private f() {
    }

    /** dp to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

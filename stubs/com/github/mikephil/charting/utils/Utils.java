// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Density conversion. */
public final class Utils {
    private Utils() {
    }

    /** dp to pixels. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

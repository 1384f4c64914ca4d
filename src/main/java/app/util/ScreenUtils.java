/*
 * Reads display metrics: the width in pixels from the given context, and a dp value from pixels
 * using the system display density.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes in pixels and dp. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}

// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import android.util.Log;

/** The ads SDK log. */
public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}

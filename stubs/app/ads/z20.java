// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.util.Log;

/** The ads SDK's log and checks. */
public final class z20 {
    private static final String TAG = "Ads";

    private z20() {
    }

    /** Checks that a value is not empty. */
    public static String f(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static void p(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void m(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void r(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}

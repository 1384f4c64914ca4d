// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package ads;

import android.util.Log;

/** The crash reporter's logger. */
public final class LogWriter {
    public static final LogWriter INSTANCE = new LogWriter();
    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}

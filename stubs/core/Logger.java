// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package core;

import android.util.Log;

/** WorkManager's logger. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

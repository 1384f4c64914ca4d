// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.media;

import android.util.Log;

import app.ads.AdFuture;

/** Reports failures of pending results. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static void postError(AdFuture future, String where) {
        if (future == null || future.result == null) {
            Log.w("Ads", where + " gave no result");
        }
    }
}

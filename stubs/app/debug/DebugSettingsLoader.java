// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.debug;

import android.content.Context;

import app.ads.AdFuture;

/** Loads the debug settings. */
public class DebugSettingsLoader {
    private final Context context;

    public DebugSettingsLoader(Context context) {
        this.context = context;
    }

    public AdFuture load() {
        AdFuture future = new AdFuture();
        future.result = Boolean.FALSE;
        return future;
    }
}

// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Bundle;

/** The request extras as a signal. */
public class ExtrasSignal {
    public final AdsExecutor executor;
    public final Bundle extras;

    public ExtrasSignal(AdsExecutor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }
}

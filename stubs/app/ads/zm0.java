// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.content.Context;

/** Takes a context. */
public class zm0 {
    public Context context;

    public void o(Context context) {
        this.context = context;
    }
}

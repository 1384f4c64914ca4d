// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.content.Context;

/** Holds a context. */
public class ContextHolder {
    public Context context;
}

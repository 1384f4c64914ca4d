// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Bundle;

/** Bundle equality by keys and values. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object x = a.get(key);
            Object y = b.get(key);
            if (x instanceof Bundle && y instanceof Bundle ? !bundlesEqual((Bundle) x, (Bundle) y) : !java.util.Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }
}

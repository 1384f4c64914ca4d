// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Build;

/** Media helpers. */
public final class MediaUtil {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

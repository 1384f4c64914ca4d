// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.util.Base64;

/** Base64. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    public static byte[] decodeBase64(String encoded, boolean urlSafe) {
        return Base64.decode(encoded, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.DEFAULT);
    }
}

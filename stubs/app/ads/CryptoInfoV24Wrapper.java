// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.media.MediaCodec;

/** The API 24 crypto pattern of a crypto info. */
public class CryptoInfoV24Wrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoInfoV24Wrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}

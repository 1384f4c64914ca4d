// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The binder of an app's native-ad-loaded listener. */
public class w10 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public w10(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

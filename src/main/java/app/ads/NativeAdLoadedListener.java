/*
 * A native-ad callback that stops and hides the loading shimmer when an ad arrives, unless the
 * activity is already finishing. The ads manager and the view are kept as fields, but the callback
 * reads only the activity and the shimmer.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Replaces the shimmer with the native ad when one arrives.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsManager ads;
    public final ShimmerFrameLayout shimmer;
    public final View view;
    public final Activity activity;

    public NativeAdLoadedListener(AdsManager ads, ShimmerFrameLayout shimmer, View view, Activity activity) {
        this.ads = ads;
        this.shimmer = shimmer;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // A finishing activity is left as it is, so no view work is done on a screen that is
        // closing.
        if (activity.isFinishing()) {
            return;
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}

package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the loading shimmer when the native ad cannot be loaded.
 */
public class NativeAdListener extends AdListener {
    public final ShimmerFrameLayout shimmer;

    public NativeAdListener(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}

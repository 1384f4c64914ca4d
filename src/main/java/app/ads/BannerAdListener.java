/*
 * An ad listener holding the loading shimmer and the banner's container. When the banner loads, it
 * stops and hides the shimmer. When loading fails, it does the same and then hides the container,
 * so no empty space stays on screen.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Swaps the shimmer for the banner once it loads; hides both when it cannot load.
 */
public class BannerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout container;

    public BannerAdListener(ShimmerFrameLayout shimmer, LinearLayout container) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Reuses the load path to stop and hide the shimmer before the container is hidden.
        onAdLoaded();
        container.setVisibility(View.GONE);
    }
}

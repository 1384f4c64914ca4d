/*
 * Holds the ad manager, shimmer and activity given at construction. When the load callback fires,
 * it stops the shimmer animation and removes the shimmer from the layout.
 */
package com.ads.control;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.InterstitialManager;

/**
 * Replaces the shimmer with the native ad when one arrives on the exercise video screen.
 */
public class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialManager ads;
    public final ShimmerFrameLayout shimmer;
    public final Activity activity;

    public NativeAdCallback(InterstitialManager ads, ShimmerFrameLayout shimmer, Activity activity) {
        this.ads = ads;
        this.shimmer = shimmer;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // A finishing activity keeps its views untouched, since the ad can arrive after the user
        // has left.
        if (activity.isFinishing()) {
            return;
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}

// Stand-in for the ads SDK internals that the vendored app/ads code names (no registry serves
// them under these names): no ad ever loads.
package app.ads;

/** Told that an ad failed to load, with the error code (3 no fill). */
public interface AdListenerBinder {
    void onAdFailedToLoad(int errorCode);
}

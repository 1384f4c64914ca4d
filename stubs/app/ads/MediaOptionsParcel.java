// Stand-in for the ads SDK internals that the vendored app/ads code names (no registry serves
// them under these names): no ad ever loads.
package app.ads;

/** Options the ad loader builder takes. */
public class MediaOptionsParcel {
}

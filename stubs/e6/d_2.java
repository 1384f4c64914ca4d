// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package e6;

/** NativeAdOptions: the video options (from the builder's e). */
public final class d_2 {
    public final b6.r_2 videoOptions;

    public d_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static final class a_2 {
        public b6.r_2 e;
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** The parcel of the native ad options. */
public class ds {
    public final e6.d_2 options;

    public ds(e6.d_2 options) {
        this.options = options;
    }
}

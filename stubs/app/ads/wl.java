// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.content.Context;

/** Creates (d) the native ad loader builder for an ad unit. */
public class wl {
    public final String adUnitId;

    public wl(zl clients, Context context, String adUnitId, fz adapters) {
        this.adUnitId = adUnitId;
    }

    public sm d(Context context, boolean adapterOnly) {
        return new sm();
    }
}

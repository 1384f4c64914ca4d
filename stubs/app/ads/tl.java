// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.content.Context;

/** Creates (d) an ad manager: there is none here, so it returns null. */
public class tl {
    public tl(zl clients, Context context, el adSize, String adUnitId, fz adapters) {
    }

    public wm d(Context context, boolean adapterOnly) {
        return null;
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import com.google.android.gms.ads.AdListener;

/** The binder of an app's AdListener. */
public class vk {
    public final AdListener listener;

    public vk(AdListener listener) {
        this.listener = listener;
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package b6;

import android.content.Context;

/** AdLoader: the request converter (a), the context (b) and the loader (c). */
public final class e_2 {
    public final app.ads.dl a = new app.ads.dl();
    public final Context b;
    public final app.ads.pm c;

    public e_2(Context context, app.ads.pm loader) {
        this.b = context;
        this.c = loader;
    }
}

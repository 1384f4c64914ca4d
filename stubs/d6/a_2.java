// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package d6;

import android.app.Activity;

/** AppOpenAd: its full-screen callback (a) and show (b); a_3 is its load callback. */
public abstract class a_2 {
    public abstract void a(Object fullScreenContentCallback);

    public abstract void b(Activity activity);

    /** Told the ad (b) or why none loaded (a). */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(b6.k_2 error);
    }
}

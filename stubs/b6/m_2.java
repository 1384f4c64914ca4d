// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package b6;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** MobileAds: initialization completes at once. */
public final class m_2 {
    private m_2() {
    }

    public static void a(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package b6;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/** BaseAdView: a banner slot; a load (a) reports no fill to its listener. */
public class j extends FrameLayout {
    private AdListener listener;
    public String adUnitId;
    public AdSize adSize;

    public j(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: there is none. */
    public void a(f request) {
        post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}

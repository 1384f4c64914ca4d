// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/**
 * The native ad loader builder: takes the loaded listener (b4), the options (I3) and the ad
 * listener (q2), and builds (e) a loader whose every load reports no fill to the ad listener.
 */
public class sm {
    public w10 loadedListener;
    public ds options;
    public vk adListener;

    public void b4(w10 listener) throws RemoteException {
        this.loadedListener = listener;
    }

    public void I3(ds options) throws RemoteException {
        this.options = options;
    }

    public void q2(vk listener) throws RemoteException {
        this.adListener = listener;
    }

    public pm e() throws RemoteException {
        return request -> {
            if (adListener != null) {
                adListener.listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        };
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.os.RemoteException;

/** The ad loader: loads (e0) a request. */
public interface pm {
    void e0(Object request) throws RemoteException;
}

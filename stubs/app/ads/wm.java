// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.os.RemoteException;

/** An ad manager: orientation (R3), load callback (U0), load (e0). */
public interface wm {
    void R3(ml orientation) throws RemoteException;

    void U0(uf callback) throws RemoteException;

    void e0(Object request) throws RemoteException;
}

// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package c8;

import android.os.RemoteException;

/** A failed call to the player service. */
public class j extends RuntimeException {
    public j(RemoteException cause) {
        super(cause);
    }
}

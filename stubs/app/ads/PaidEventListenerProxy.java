// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.IBinder;

/** A paid event listener in another process. */
public class PaidEventListenerProxy implements PaidEventListener {
    private final IBinder remote;

    public PaidEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

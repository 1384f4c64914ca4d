// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package core;

/** The full-screen callback of an app-open ad shown by a manager. */
public class ShowAdCallback {
    public final Object manager;

    public ShowAdCallback(Object manager) {
        this.manager = manager;
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** The binder of an app-open load callback for an ad unit. */
public class uf {
    public final d6.a_2.a_3 callback;
    public final String adUnitId;

    public uf(d6.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}

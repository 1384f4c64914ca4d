// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** An ad request. */
public class mo {
    public final lo builder;

    public mo(lo builder) {
        this.builder = builder;
    }
}

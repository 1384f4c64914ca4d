// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** The app-open ad's orientation. */
public class ml {
    public final int orientation;

    public ml(int orientation) {
        this.orientation = orientation;
    }
}

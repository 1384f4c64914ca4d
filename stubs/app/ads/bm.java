// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** The client holder: its instance (f) and client factory (b). */
public class bm {
    public static final bm f = new bm();
    public final zl b = new zl();
}

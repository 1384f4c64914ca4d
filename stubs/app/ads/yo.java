// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** The loader over the empty builder: its loads go nowhere. */
public class yo implements pm {
    public final zo builder;

    public yo(zo builder) {
        this.builder = builder;
    }

    @Override
    public void e0(Object request) {
    }
}

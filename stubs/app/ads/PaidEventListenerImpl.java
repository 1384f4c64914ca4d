// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** A paid event listener. */
public abstract class PaidEventListenerImpl extends PaidEventListenerStub {
    public abstract void onPaidEvent(PaidEventParcel event);
}

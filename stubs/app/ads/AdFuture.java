// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** A pending result of the ads SDK. */
public class AdFuture {
    public volatile Object result;
}

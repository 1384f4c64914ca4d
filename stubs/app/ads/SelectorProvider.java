// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** A SelectorProvider of the ads SDK, by variant. */
public class SelectorProvider {
    public final int variant;

    public SelectorProvider(int variant) {
        this.variant = variant;
    }
}

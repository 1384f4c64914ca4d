// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** A SelectorTask of the ads SDK, by variant. */
public class SelectorTask {
    public final int variant;

    public SelectorTask(int variant) {
        this.variant = variant;
    }
}

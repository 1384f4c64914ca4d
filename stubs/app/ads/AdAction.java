// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** An action to perform. */
public interface AdAction {
    void perform();
}

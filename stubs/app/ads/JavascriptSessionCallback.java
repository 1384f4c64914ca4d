// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** Told when a javascript session ends. */
public interface JavascriptSessionCallback {
    void clearEventHandlers(Object engine);
}

// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** A javascript engine and its event source. */
public class JsEngine {
    public final EventSource eventSource = new EventSource();
}

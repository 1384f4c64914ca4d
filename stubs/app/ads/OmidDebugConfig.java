// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** Whether the measurement SDK logs debug output. */
public final class OmidDebugConfig {
    public static boolean enabled;

    private OmidDebugConfig() {
    }
}

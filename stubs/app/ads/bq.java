// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** The flags: R0 is the signal timeout in milliseconds. */
public final class bq {
    public static final Object R0 = "signal_timeout_ms";

    private bq() {
    }
}

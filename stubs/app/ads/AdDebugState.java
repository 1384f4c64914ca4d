// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** Whether ad debug logging is on, under its lock. */
public final class AdDebugState {
    public static final Object lock = new Object();
    public static boolean enabled;

    private AdDebugState() {
    }
}

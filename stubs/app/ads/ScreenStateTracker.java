// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Whether the screen is locked. */
public final class ScreenStateTracker {
    public static final ScreenStateTracker INSTANCE = new ScreenStateTracker();
    public volatile boolean locked;

    public static void setLocked(ScreenStateTracker tracker, boolean locked) {
        tracker.locked = locked;
    }
}

// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** The ads flags. */
public final class AdFlags {
    /** Whether to check the developer settings for debug logging. */
    public static final Flag devSettingsCheck = () -> Boolean.FALSE;

    public interface Flag {
        Object get();
    }

    private AdFlags() {
    }
}

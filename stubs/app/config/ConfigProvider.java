// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.config;

/** Provides the current configuration value (holder). */
public final class ConfigProvider {
    public static final Holder holder = () -> () -> null;

    public interface Holder {
        Value get();
    }

    public interface Value {
        Object value();
    }

    private ConfigProvider() {
    }
}

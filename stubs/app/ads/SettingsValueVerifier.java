// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Verifies settings enum values. */
public final class SettingsValueVerifier {
    public static final SettingsValueVerifier INSTANCE = new SettingsValueVerifier();
}

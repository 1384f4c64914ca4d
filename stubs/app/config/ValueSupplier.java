// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.config;

/** Supplies the signals version. */
public interface ValueSupplier {
    Object getSignalsVersion();
}

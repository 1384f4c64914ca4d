// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Takes a value. */
public interface cp0 {
    void a(Object value);
}

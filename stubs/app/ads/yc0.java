// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Runs on a ki target. */
public interface yc0 {
    void c(ki target);
}

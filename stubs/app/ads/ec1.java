// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** The fallback of a signal that failed: its key. */
public class ec1 {
    public final String key;

    public ec1(String key) {
        this.key = key;
    }
}

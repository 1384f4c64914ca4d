// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Provides ad tasks. */
public class AdTaskSource implements ValueSource<AdTask> {
    @Override
    public AdTask get() {
        return new AdTask();
    }
}

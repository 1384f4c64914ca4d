// Stand-in for the ads SDK internals that the vendored app/ads code names (no registry serves
// them under these names): no ad ever loads.
package app.ads;

/** The loader of the empty builder: every load reports no fill to its callback. */
public class NoOpAdLoader implements AdLoaderHandle {
    private final NoOpAdListener builder;

    public NoOpAdLoader(NoOpAdListener builder) {
        this.builder = builder;
    }

    @Override
    public void loadAd(Object request) {
        if (builder.callback != null) {
            builder.callback.onAdFailedToLoad(3);
        }
    }
}

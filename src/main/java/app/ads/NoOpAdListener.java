/*
 * Implements the loader-builder contract by keeping only the callback binder and building a
 * NoOpAdLoader over itself. Every listener and option setter has an empty body, so anything passed
 * to them is dropped.
 */
package app.ads;

public final class NoOpAdListener extends AdLoaderBuilderBase {
    /**
     * Null until setCallback runs. The loader from createAdapter gets this object rather than a
     * copy of the field, so a later setCallback is visible through it.
     */
    public AdListenerBinder callback;

    @Override
    public final AdLoaderHandle createAdapter() {
        // Returns a new loader on each call.
        return new NoOpAdLoader(this);
    }

    @Override
    public final void setCallback(AdListenerBinder binder) {
        this.callback = binder;
    }

    @Override
    public final void onCustomClickEvent(String str, TemplateAdListener templateListener, TemplateClickListener clickListener) {
    }

    @Override
    public final void onNativeAdReady(NativeReadyListener listener) {
    }

    @Override
    public final void setUnifiedListener(UnifiedAdListener listener) {
    }

    @Override
    public final void setBannerListener(BannerAdListener listener, AdSizeParcel adSize) {
    }

    @Override
    public final void setNativeOptions(NativeOptionsParcel options) {
    }

    @Override
    public final void setViewOptions(adformats.ViewOptions options) {
    }

    @Override
    public final void setLoaderOptions(adformats.LoaderOptions options) {
    }

    @Override
    public final void setInstallListener(InstallAdListener listener) {
    }

    @Override
    public final void setContentListener(ContentAdListener listener) {
    }

    @Override
    public final void setMediaListener(MediaAdListener listener) {
    }

    @Override
    public final void setMediaOptions(MediaOptionsParcel options) {
    }
}

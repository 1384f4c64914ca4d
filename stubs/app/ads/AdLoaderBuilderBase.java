// Stand-in for the ads SDK internals that the vendored app/ads code names (no registry serves
// them under these names): no ad ever loads.
package app.ads;

/** Builds an ad loader from the listeners and options it is given. */
public abstract class AdLoaderBuilderBase {
    public abstract AdLoaderHandle createAdapter();

    public abstract void setCallback(AdListenerBinder binder);

    public abstract void onCustomClickEvent(String id, TemplateAdListener templateListener, TemplateClickListener clickListener);

    public abstract void onNativeAdReady(NativeReadyListener listener);

    public abstract void setUnifiedListener(UnifiedAdListener listener);

    public abstract void setBannerListener(BannerAdListener listener, AdSizeParcel adSize);

    public abstract void setNativeOptions(NativeOptionsParcel options);

    public abstract void setViewOptions(adformats.ViewOptions options);

    public abstract void setLoaderOptions(adformats.LoaderOptions options);

    public abstract void setInstallListener(InstallAdListener listener);

    public abstract void setContentListener(ContentAdListener listener);

    public abstract void setMediaListener(MediaAdListener listener);

    public abstract void setMediaOptions(MediaOptionsParcel options);
}

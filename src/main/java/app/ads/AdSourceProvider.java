/*
 * Exposes an ad type's version info, format source and signal set.
 */
package app.ads;

public interface AdSourceProvider<AdT> {

    VersionInfo getVersionInfo();
    AdFormatSource<AdT> getAdFormat();
    SignalSet getSignals();
}

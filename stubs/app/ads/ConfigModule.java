// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Provides the ad request being configured. */
public class ConfigModule implements InstanceProvider {
    public final AdRequestParcel2 request;

    public ConfigModule(AdRequestParcel2 request) {
        this.request = request;
    }

    @Override
    public Object get() {
        return request;
    }
}

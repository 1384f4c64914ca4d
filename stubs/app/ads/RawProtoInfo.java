// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** The schema of a message: its default instance, layout and objects. */
public class RawProtoInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawProtoInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

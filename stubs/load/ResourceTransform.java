// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package load;

import java.util.List;

/** A load path: the decode paths from a data class to a result class. */
public class ResourceTransform<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final List<?> decodePaths;

    public ResourceTransform(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                             List<?> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.decodePaths = decodePaths;
    }
}

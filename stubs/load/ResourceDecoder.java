// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package load;

import java.util.List;

/** A decode path: from the data class through decoders and a transcoder to the result class. */
public class ResourceDecoder<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final List<?> decoders;
    public final Object transcoder;

    public ResourceDecoder(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                           List<?> decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}

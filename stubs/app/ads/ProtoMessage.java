// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.concurrent.ConcurrentHashMap;

/** A protocol buffer message; default instances by class. */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B> {
    private static final ConcurrentHashMap<Class<?>, ProtoMessage<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, ProtoMessage<?, ?> instance) {
        DEFAULTS.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, ProtoMessage message);
}

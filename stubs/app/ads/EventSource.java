// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.HashMap;
import java.util.Map;

/** Dispatches javascript events to handlers. */
public class EventSource {
    public final Map<Object, Object> handlers = new HashMap<>();

    public void unregisterHandler(Object event, Object handler) {
        handlers.remove(event, handler);
    }
}

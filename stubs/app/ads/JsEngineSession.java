// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.HashMap;
import java.util.Map;

/** A javascript session with its registered event handlers. */
public class JsEngineSession extends JsEngine {
    public final Map<Object, Object> registeredHandlers = new HashMap<>();
}

// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.core;

import org.json.JSONObject;

import java.util.Map;

/** The ads services (instance) and their helpers (utils). */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Utils utils = new Utils();

    public static final class Utils {
        public JSONObject mapToJson(Map<String, String> map) {
            return map == null ? new JSONObject() : new JSONObject(map);
        }
    }
}

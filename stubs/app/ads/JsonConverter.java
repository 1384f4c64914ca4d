// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import org.json.JSONObject;

/** Turns a value into JSON. */
public interface JsonConverter {
    JSONObject toJson(Object value);
}

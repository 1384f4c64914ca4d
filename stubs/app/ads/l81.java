// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.HashMap;
import java.util.Map;

/** A cache of signals by group (b), and its key prefix (d). */
public class l81 {
    public final Map<String, Object> b = new HashMap<>();
    public String d;
}

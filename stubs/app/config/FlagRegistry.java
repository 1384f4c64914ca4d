// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.config;

import java.util.ArrayList;
import java.util.List;

/** All registered flags. */
public final class FlagRegistry {
    public static final List<Object> all = new ArrayList<>();

    private FlagRegistry() {
    }
}

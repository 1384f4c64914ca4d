// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.flags;

import java.util.ArrayList;
import java.util.List;

/** The registered flags (entries). */
public final class FlagRegistry {
    public static final List<Object> entries = new ArrayList<>();

    private FlagRegistry() {
    }
}

// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.util.ArrayList;
import java.util.Collection;

/** The open ad sessions. */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();
    public final Collection<AdSession> sessions = new ArrayList<>();
}

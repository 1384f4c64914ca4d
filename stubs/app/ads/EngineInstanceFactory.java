// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

import java.security.Provider;

/** Makes MAC engines. */
public interface EngineInstanceFactory {
    Object getMacInstance(String algorithm, Provider provider);
}

// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** Makes the parts of a component. */
public interface SubComponentFactory {
    SubComponent[] createSubComponents();
}

// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Takes a tk. */
public class jm {
    public tk last;

    public void k0(tk value) {
        last = value;
    }
}

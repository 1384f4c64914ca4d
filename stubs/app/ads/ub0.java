// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Told of a change (n0). */
public class ub0 {
    public int count;

    public void n0() {
        count++;
    }
}

// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package i6;

/** Holds a listener (p). */
public class k_2 {
    public app.ads.ub0 p;
}

// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Takes an sh. */
public class ki {
    public sh last;

    public void n(sh value) {
        last = value;
    }
}

// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** Flag values: the holder (d) with its reader (c). */
public final class dm {
    public static final dm d = new dm();
    public final Reader c = flag -> 0L;

    public interface Reader {
        Long a(Object flag);
    }
}

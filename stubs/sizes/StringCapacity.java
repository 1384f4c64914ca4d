// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package sizes;

/** The length a string builder needs for a fixed text plus four parts. */
public final class StringCapacity {
    private StringCapacity() {
    }

    public static int of(int a, int fixed, int b, int c) {
        return a + fixed + b + c;
    }
}

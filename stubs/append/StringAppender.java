// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package append;

/** Appends four parts. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}

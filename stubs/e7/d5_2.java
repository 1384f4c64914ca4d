// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package e7;

import android.content.ContentResolver;
import android.net.Uri;

/** A content provider query: resolver (a), uri (b), projection (i). */
public class d5_2 {
    public static final String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}

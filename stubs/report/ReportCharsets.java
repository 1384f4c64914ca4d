// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package report;

import java.nio.charset.Charset;

/** The charset of report text. */
public final class ReportCharsets {
    public static final Charset DEFAULT = Charset.forName("UTF-8");

    private ReportCharsets() {
    }
}

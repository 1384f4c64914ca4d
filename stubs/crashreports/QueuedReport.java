// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package crashreports;

import java.io.File;

/** A report queued for sending. */
public interface QueuedReport {
    String getSessionId();

    File getReportFile();
}

// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor reports are sent on. */
public final class ReportExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ReportExecutors() {
    }
}

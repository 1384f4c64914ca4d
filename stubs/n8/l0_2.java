// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package n8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background executor (a). */
public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}

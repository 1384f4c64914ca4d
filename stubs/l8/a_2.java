// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package l8;

import android.os.Bundle;

/** AnalyticsEventReceiver: told each analytics event (b). */
public interface a_2 {
    void b(Bundle event);
}

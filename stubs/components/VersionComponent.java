// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package components;

import android.content.Context;

/** A library version taken from the device (the Extractor). */
public final class VersionComponent {
    public interface Extractor {
        String getDeviceType(Context context);
    }
}

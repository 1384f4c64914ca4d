// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.media.AudioAttributes;

/** The API 29 settings of audio attributes. */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static AudioAttributes.Builder configure(AudioAttributes.Builder builder) {
        return builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}

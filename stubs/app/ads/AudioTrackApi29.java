// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.media.AudioTrack;

/** The API 29 settings of an audio track builder. */
public final class AudioTrackApi29 {
    private AudioTrackApi29() {
    }

    public static AudioTrack.Builder configure(AudioTrack.Builder builder) {
        return builder.setOffloadedPlayback(false);
    }
}

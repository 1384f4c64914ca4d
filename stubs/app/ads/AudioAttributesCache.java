// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.media.AudioAttributes;

/** Holds the audio attributes once built. */
public class AudioAttributesCache {
    public AudioAttributes audioAttributes;
}

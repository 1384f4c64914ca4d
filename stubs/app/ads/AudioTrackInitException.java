// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** An audio track that could not be set up. */
public class AudioTrackInitException extends Exception {
    public AudioTrackInitException(int state, int sampleRate, int channelMask, int bufferSize, AudioConfig config, Exception cause) {
        super("AudioTrack init failed " + state + " sampleRate=" + sampleRate + " channelMask=" + channelMask
                + " bufferSize=" + bufferSize, cause);
    }
}

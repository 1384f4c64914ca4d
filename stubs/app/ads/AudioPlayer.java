// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** A player whose state can be set. */
public class AudioPlayer {
    public int state;

    public void updateState(int state) {
        this.state = state;
    }
}

// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package l5;

import com.google.android.youtube.player.YouTubePlayer;

/** The player: its service (n) and release (a). */
public class d_2 implements YouTubePlayer {
    public final Object n;
    public boolean released;

    public d_2(c8.e_2 service) {
        this.n = service;
    }

    /** Releases the player. */
    public void a(boolean finishing) {
        released = true;
    }
}

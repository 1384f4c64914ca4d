// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package com.google.android.youtube.player;

/** A player; its listener is told when the player is ready (b) or could not start (a). */
public interface YouTubePlayer {
    interface OnInitializedListener {
        void b(l5.d_2 player, boolean wasRestored);

        void a();
    }
}

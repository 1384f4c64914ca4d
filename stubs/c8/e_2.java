// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package c8;

import android.os.RemoteException;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

/** The player service: cue a video (k2), pause (d0). */
public class e_2 {
    private final YouTubePlayerView view;
    public String cued;
    public boolean playing;

    public e_2(YouTubePlayerView view) {
        this.view = view;
    }

    public void k2(String videoId) throws RemoteException {
        cued = videoId;
        ((TextView) view.getChildAt(0)).setText("Video " + videoId);
    }

    public void d0() throws RemoteException {
        playing = false;
    }
}

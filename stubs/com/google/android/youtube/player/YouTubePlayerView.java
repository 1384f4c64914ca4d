// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain placeholder where the video would play; it shows the cued video's id. */
public class YouTubePlayerView extends FrameLayout {
    public final Initializer o = new Initializer();
    final TextView label;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setText("Video");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts a player in the view and tells the listener it is ready. */
    public static final class Initializer {
        public void b(YouTubePlayerView view, YouTubePlayer.OnInitializedListener listener) {
            listener.b(new l5.d_2(new c8.e_2(view)), false);
        }
    }
}

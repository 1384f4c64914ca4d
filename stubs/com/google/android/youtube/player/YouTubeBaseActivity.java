// Stand-in for the YouTube Android Player API, which no registry serves (a plain view in place of
// the player), under the names its callers use.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a player view lives in. */
public class YouTubeBaseActivity extends Activity {
}

/*
 * Brings background music in line with the audio_background preference on each change. The emitted
 * value is ignored. Playback starts when the preference is on or unset. Otherwise the player is
 * paused, but only if it exists and is playing.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import prefs.AppPrefs;

public final class RunAudioObserver implements androidx.lifecycle.Observer {
    public final RunActivity activity;

    public RunAudioObserver(RunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        if (AppPrefs.getInstance().preferences.getBoolean("audio_background", true)) {
            activity.playBackgroundMusic();
        } else if (activity.backgroundPlayer != null && activity.backgroundPlayer.isPlaying()) {
            activity.backgroundPlayer.pause();
        }
    }
}

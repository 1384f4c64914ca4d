/*
 * Reacts to a pause event. It marks the fragment as not resumed and sets the paused flag on each
 * of the three countdowns (progress, rest, exercise) that exists and is running. Each flag is
 * written while holding a lock on its countdown, which matches the synchronized reads in
 * ResumeObserver. Countdowns that are null or not running stay as they are and are not resumed
 * later.
 */
package app.ui.fragments;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class PauseObserver implements Observer<Integer> {

    public final TimerFragment fragment;

    public PauseObserver(TimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer integer) {

        // This is cleared first, so the fragment counts as not resumed even when no countdown is
        // running.
        fragment.isResumed = false;

        Log.e("status", "change pause: "+fragment.currentPosition  );

        if (fragment.progressCountDown != null) {
            if (fragment.progressCountDown.running) {
                Log.e("status", "isPause "+fragment.currentPosition  );

                synchronized (fragment.progressCountDown) {
                    fragment.progressCountDown.paused = true;
                }
            } else {
                Log.e("status", "null "+fragment.currentPosition );
            }
        }

        if (fragment.restCountDown != null) {
            if (fragment.restCountDown.running) {
                synchronized (fragment.restCountDown) {
                    fragment.restCountDown.paused = true;
                }
            }
        }

        if (fragment.exerciseCountDown != null) {
            if (fragment.exerciseCountDown.running) {
                synchronized (fragment.exerciseCountDown) {
                    fragment.exerciseCountDown.paused = true;
                }
            }
        }
    }
}

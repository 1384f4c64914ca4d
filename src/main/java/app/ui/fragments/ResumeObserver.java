/*
 * Reacts to a resume event. It marks the fragment as resumed, then resumes each of the three
 * countdowns whose paused flag is set, reading each flag while holding a lock on that countdown to
 * match the writes in PauseObserver. For the exercise countdown, if it is missing, or present but
 * neither paused nor running, the fragment's animation starts instead, unless one is already
 * running.
 */
package app.ui.fragments;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class ResumeObserver implements Observer<Integer> {

    public final TimerFragment fragment;

    public ResumeObserver(TimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer integer) {
        fragment.isResumed = true;
        Log.e("status", "change resume "+fragment.currentPosition);

        if (fragment.progressCountDown != null) {
            boolean paused;
            synchronized (fragment.progressCountDown) {
                // The flag is copied under the lock, and resume() is then called outside it, so
                // the lock is not held during resume.
                paused = fragment.progressCountDown.paused;
            }
            if (paused){
                Log.e("status", "isResume"+fragment.currentPosition);
                fragment.progressCountDown.resume();
            }
        }

        if (fragment.restCountDown != null){
            boolean paused;
            synchronized (fragment.restCountDown) {
                paused = fragment.restCountDown.paused;
            }
            if (paused){
                fragment.restCountDown.resume();
            }
        }


        if (fragment.exerciseCountDown != null){
            boolean paused;
            synchronized (fragment.exerciseCountDown) {
                paused = fragment.exerciseCountDown.paused;
            }
            if(paused){
                fragment.exerciseCountDown.resume();
            } else if (!fragment.exerciseCountDown.running){
                Log.e("status", "resume and run animation "+ fragment.currentPosition);
                if (!fragment.animationRunning){
                    fragment.startAnimation();
                }
            }
        } else {
            Log.e("status", "resume and run animation "+ fragment.currentPosition);
            if (!fragment.animationRunning){
                fragment.startAnimation();
            }
        }
    }
}

/*
 * Counts down an exercise in one-second ticks. Each tick updates the fragment's seconds label and
 * progress bar and voices spoken cues, and on finish control goes back to the fragment through
 * finishTimer.
 */
package app.ui.fragments;

import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.R;

import timer.CountDownBase;

public final class ExerciseCountDown extends CountDownBase {

    public final TimerFragment fragment;

    public ExerciseCountDown(TimerFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        Log.e("status", "timer " + fragment.currentPosition + " finished");
        fragment.finishTimer();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.exerciseText.setText(millisUntilFinished / 1000 + "\"");
        // Progress is the number of whole seconds elapsed. For a duration of 30 with 25500 ms
        // left, it is 30 - 25 = 5.
        fragment.exerciseProgress.setProgress((int)(fragment.currentExercise.duration -(millisUntilFinished/1000)));
        // This is an exact equality, so the cue fires only if a tick lands on exactly 10000 ms.
        if (millisUntilFinished == 10000) {
            fragment.announce(fragment.getResources().getString(R.string.ten_seconds_left));
        }
        // Whole seconds are spoken for ticks between 100 and 3100 ms, so 3000 says 3 and 2000 says
        // 2.
        if (millisUntilFinished <= 3100) {
            if (millisUntilFinished > 100) {
                fragment.announce("" + millisUntilFinished / 1000);
            }
        }
    }
}

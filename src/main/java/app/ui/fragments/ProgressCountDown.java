/*
 * Drives the fragment's progress bar in 80 ms ticks, and finishing does nothing.
 */
package app.ui.fragments;

import timer.CountDownBase;

public final class ProgressCountDown extends CountDownBase {

    public final TimerFragment fragment;

    public ProgressCountDown(TimerFragment fragment, long millisInFuture) {
        super(millisInFuture, 80);

        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Any exception from the update is printed, and ticking continues.
        try {
            // Progress is measured in elapsed ms. With progressSeconds at 5 and 3200 ms left, it
            // is 5000 - 3200 = 1800.
            fragment.progressBar.setProgress((int)(fragment.progressSeconds *1000 - millisUntilFinished));
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}

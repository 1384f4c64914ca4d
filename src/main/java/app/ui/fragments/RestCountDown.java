/*
 * Counts down a rest period in one-second ticks, showing the remaining seconds and voicing the
 * last few. On finish, it asks the view model for the next step.
 */
package app.ui.fragments;

import android.util.Log;

import timer.CountDownBase;

public final class RestCountDown extends CountDownBase {

    public final TimerFragment fragment;

    public RestCountDown(TimerFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        Log.e("status", "rest "+ fragment.currentPosition +" finished" );
        // nextEvent fires only when the view model's current position still equals this fragment's
        // position.
        if (fragment.viewModel.currentPosition.getValue() == fragment.currentPosition)
            fragment.viewModel.nextEvent.setValue(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division shows whole seconds, so 4999 ms displays 4.
        fragment.restText.setText("" + millisUntilFinished /1000);
        if (millisUntilFinished <= 3100){
            if (millisUntilFinished > 100)
                fragment.announce("" + millisUntilFinished /1000);
        }
    }
}

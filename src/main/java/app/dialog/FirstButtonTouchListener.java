/*
 * Clears an EditWorkoutDialog's increasing flag when the finger lifts or the gesture is cancelled,
 * ending the hold started by FirstButtonLongClickListener.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class FirstButtonTouchListener implements View.OnTouchListener {
    public final EditWorkoutDialog dialog;

    public FirstButtonTouchListener(EditWorkoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && dialog.increasing) {
            dialog.increasing = false;
        }
        // Returning false leaves the event to the view, so its click and long-click detection
        // still run.
        return false;
    }
}

/*
 * Clears an EditWorkoutDialog's decreasing flag when the finger lifts or the gesture is cancelled.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class SecondButtonTouchListener implements View.OnTouchListener {
    public final EditWorkoutDialog dialog;

    public SecondButtonTouchListener(EditWorkoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && dialog.decreasing) {
            dialog.decreasing = false;
        }
        // false passes the event on, so the button's own click and long-click handling still run.
        return false;
    }
}

/*
 * Ends a repeating decrease on EditWorkoutDialog2 when the touch on its button ends, by clearing
 * the reducing flag that LongPressAltListener sets.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class TouchReleaseAltListener implements android.view.View.OnTouchListener {
    public final EditWorkoutDialog2 outerInstance;

    public TouchReleaseAltListener(EditWorkoutDialog2 outerInstance) {
        this.outerInstance = outerInstance;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // stop repeating once the finger is lifted or the touch is cancelled
        if ((event.getAction() == 1 || event.getAction() == 3) && this.outerInstance.reducing) {
            this.outerInstance.reducing = false;
        }

        // Returning false leaves the event unconsumed, so the view still runs its own click and
        // long-click handling.
        return false;
    }
}

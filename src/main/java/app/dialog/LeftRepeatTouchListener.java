/*
 * Ends the left-button hold in RestSetDialogFragment. On release or cancel it clears leftPressed,
 * so the next RepeatRunnable run does nothing and stops reposting.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class LeftRepeatTouchListener implements View.OnTouchListener{
    public final RestSetDialogFragment dialog;

    public LeftRepeatTouchListener(RestSetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && dialog.leftPressed) {
            dialog.leftPressed = false;
        }
        // false keeps the event unconsumed, so the view's click and long-click handling still see
        // it.
        return false;
    }
}

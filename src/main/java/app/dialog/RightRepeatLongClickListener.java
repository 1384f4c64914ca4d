/*
 * On long press, sets rightPressed and posts a RepeatRunnable right away. The runnable increments
 * the duration every 50 ms until RightRepeatTouchListener clears the flag.
 */
package app.dialog;

import android.view.View;

public final class RightRepeatLongClickListener implements View.OnLongClickListener {
    public final RestSetDialogFragment dialog;

    public RightRepeatLongClickListener(RestSetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        dialog.rightPressed = true;
        dialog.repeatHandler.post(dialog.new RepeatRunnable());
        return false;
    }
}

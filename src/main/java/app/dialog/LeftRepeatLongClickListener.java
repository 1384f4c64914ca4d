/*
 * On long press, sets leftPressed and posts a RepeatRunnable at once. The runnable keeps
 * decrementing the duration every 50 ms until LeftRepeatTouchListener clears the flag.
 */
package app.dialog;

import android.view.View;

public final class LeftRepeatLongClickListener implements View.OnLongClickListener {
    public final RestSetDialogFragment dialog;

    public LeftRepeatLongClickListener(RestSetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        dialog.leftPressed = true;
        dialog.repeatHandler.post(dialog.new RepeatRunnable());
        return false;
    }
}

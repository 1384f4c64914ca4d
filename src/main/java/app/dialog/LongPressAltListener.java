package app.dialog;

import android.view.View;

/**
 * Starts the repeating decrease: it sets the flag, then posts a RepeatTask to the dialog's
 * handler.
 */
public final class LongPressAltListener implements android.view.View.OnLongClickListener {
    public final EditWorkoutDialog2 outerInstance;

    public LongPressAltListener(EditWorkoutDialog2 outerInstance) {
        this.outerInstance = outerInstance;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.outerInstance.reducing = true;
        this.outerInstance.handler.post(this.outerInstance.new RepeatTask());
        // Returning false leaves the long click unconsumed.
        return false;
    }
}

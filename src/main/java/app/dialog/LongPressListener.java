package app.dialog;

import android.view.View;

/**
 * Starts the repeating increase: it sets the flag, then posts a RepeatTask to the dialog's
 * handler.
 */
public final class LongPressListener implements android.view.View.OnLongClickListener {
    public final EditWorkoutDialog2 outerInstance;

    public LongPressListener(EditWorkoutDialog2 outerInstance) {
        this.outerInstance = outerInstance;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.outerInstance.increasing = true;
        this.outerInstance.handler.post(this.outerInstance.new RepeatTask());
        // Returning false leaves the long click unconsumed.
        return false;
    }
}

/*
 * Starts the hold-to-repeat decrease by setting decreasing and posting a RepeatRunnable, which
 * steps down at once and then every 50 ms until the flag is cleared.
 */
package app.dialog;

import android.view.View;

public final class ReduceLongClickListener implements View.OnLongClickListener {
    public final EditWorkoutDialog editor;

    public ReduceLongClickListener(EditWorkoutDialog editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onLongClick(View view) {
        EditWorkoutDialog dialog = editor;
        dialog.decreasing = true;
        dialog.handler.post(dialog.new RepeatRunnable());
        return false;
    }
}

/*
 * Starts a repeat on long press of an EditWorkoutDialog button: it raises the increasing flag and
 * posts one RepeatRunnable at once. FirstButtonTouchListener lowers the flag on release.
 */
package app.dialog;

import android.view.View;

public final class FirstButtonLongClickListener implements View.OnLongClickListener {
    public final EditWorkoutDialog dialog;

    public FirstButtonLongClickListener(EditWorkoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        dialog.increasing = true;
        dialog.handler.post(dialog.new RepeatRunnable());
        return false;
    }
}

/*
 * Carries the run activity for the quit dialog. It adds no members of its own, and
 * RunFinishCallback reaches the activity through it.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import app.dialog.QuitDialog;

public final class RunActivityHolder implements QuitDialog.Listener {
    public final RunActivity activity;

    public RunActivityHolder(RunActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener that picks its action from kind, casting target to the type that kind expects.
 * Kind 0 opens an EditWorkoutDialog2 for a ReplaceActivity's workout, kind 1 dismisses a
 * WeightEntryDialog, and any other value opens a RestSetDialogFragment from a SettingsFragment.
 */
package app.listeners;

import android.view.View;

import app.dialog.EditWorkoutDialog2;
import app.dialog.RestSetDialogFragment;
import app.dialog.WeightEntryDialog;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReplaceActivity;

public final class ActionClickListener implements  View.OnClickListener{
    public final int kind;

    public final Object target;


    @Override
    public final void onClick(View v) {
        // A target whose type does not match its kind fails with ClassCastException when clicked,
        // not when the listener is built.
        switch (kind) {
            case 0:
                ReplaceActivity objReplaceActivity = (ReplaceActivity) this.target;
                new EditWorkoutDialog2(objReplaceActivity.workout).showDialog(objReplaceActivity.getSupportFragmentManager());
                break;
            case 1:
                WeightEntryDialog weightEntryDialog = (WeightEntryDialog) this.target;
                weightEntryDialog.dismiss();
                break;
            default:
                SettingsFragment objSettingsFragment = (SettingsFragment) this.target;
                new RestSetDialogFragment(objSettingsFragment, false).showDialog(objSettingsFragment.getChildFragmentManager());
                break;
        }
    }


    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

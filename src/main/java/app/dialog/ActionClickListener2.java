/*
 * Runs one of two click actions chosen by actionType and casts host to the type that action needs,
 * so a mismatched pair throws ClassCastException. Type 0 opens VideoWorkoutActivity for the
 * EditWorkoutDialog's workout. Any other value shows a RestSetDialogFragment in the
 * SettingsFragment's child fragment manager.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.SettingsFragment;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Fragment host;

    public ActionClickListener2(int type, Fragment h) {
        actionType = type;
        host = h;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                EditWorkoutDialog dialog = (EditWorkoutDialog) host;
                Intent intent = new Intent(dialog.getContext(), VideoWorkoutActivity.class);
                // The workout is passed under the extra key "data", so the receiving activity must
                // read it with the same key.
                intent.putExtra("data", dialog.workout);
                dialog.startActivity(intent);
                break;
            default:
                SettingsFragment settings = (SettingsFragment) host;
                int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                new RestSetDialogFragment(settings, true).showDialog(settings.getChildFragmentManager());
                break;
        }
    }
}

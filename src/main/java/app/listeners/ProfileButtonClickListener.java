/*
 * Kind 0 shows a BmiDialogFragment for a ProfileActivity on its support fragment manager. Any
 * other kind hands IntentHelper.sendEmail the fragment's activity, the email_feedback string and a
 * fixed feedback text.
 */
package app.listeners;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import app.dialog.BmiDialogFragment;
import app.ui.fragments.SettingsFragment;
import util.IntentHelper;

public final class ProfileButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    @Override
    public final void onClick(View view) {

        switch(kind) {
            case 0:
                final ProfileActivity activity = (ProfileActivity) target;
                final int DEFAULT_VALUE = ProfileActivity.DEFAULT_VALUE;
                // The dialog gets the activity itself, and a new dialog is built on every tap.
                new BmiDialogFragment(activity).showDialog(activity.getSupportFragmentManager());
                return;
            default:
                final SettingsFragment fragment = (SettingsFragment) target;
                final int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                // getString needs an attached fragment and throws IllegalStateException otherwise.
                IntentHelper.sendEmail(fragment.getActivity(), fragment.getString(R.string.email_feedback),
                        "Workout for women feedback");
                return;
        }

    }
    public ProfileButtonClickListener(int kind, Object target) { this.kind = kind; this.target = target; }

}

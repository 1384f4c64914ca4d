/*
 * Dispatches a click by action code. Code 0 marks a WeeklyDaysDialog as changed and closes it. Any
 * other code opens an email to the feedback address from resources via IntentHelper.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.R;

import util.IntentHelper;

public final class FeedbackClickListener implements View.OnClickListener{

    public final int action;
    public final Fragment fragment;

    public FeedbackClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action){

            case 0:
                WeeklyDaysDialog dialog = (WeeklyDaysDialog) fragment;
                // Set before dismiss, so it is already true by the time the dialog closes.
                dialog.changed = true;
                dialog.dismiss();
                break;

            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                String email = fragment.getString(R.string.email_feedback);
                IntentHelper.sendEmail(fragment.getActivity(), email, "Workout for women feedback");
                break;
        }

    }
}

/*
 * Handles a button click according to the action code fixed at construction. Code 0 saves the date
 * picked in a BirthdayDialogFragment and closes the dialog. Any other code opens ProfileActivity
 * from a SettingsFragment.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import prefs.AppPrefs;

public final class ActionClickListener implements View.OnClickListener{

    /**
     * Selects the branch in onClick. The fragment must be of the type that branch casts to, or the
     * cast throws.
     */
    public final int action;
    public final Fragment fragment;

    public ActionClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action){

            case 0:
                BirthdayDialogFragment dialog = (BirthdayDialogFragment) fragment;
                // -1 means no date was picked, so nothing is written and saved stays false. The
                // dialog still closes below.
                if (dialog.selectedDay != -1L){
                    AppPrefs prefs = AppPrefs.getInstance();
                    prefs.preferences.edit().putLong("birthday", dialog.selectedDay).apply();
                    dialog.saved = true;
                }

                dialog.dismiss();
                break;

            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                fragment.startActivity(new Intent(fragment.getContext(), ProfileActivity.class));
                break;
        }

    }
}

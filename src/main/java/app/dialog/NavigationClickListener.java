/*
 * Dispatches a click by action code. Code 0 steps an EditWorkoutDialog down once, and code 1
 * closes a WeeklyDaysDialog. Any other code has IntentHelper open a page from a SettingsFragment's
 * activity.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.SettingsFragment;

import util.IntentHelper;

public final class NavigationClickListener implements View.OnClickListener{

    public final int action;
    public final Fragment fragment;

    public NavigationClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action){

            case 0:
                EditWorkoutDialog dialog = (EditWorkoutDialog) fragment;
                dialog.decrement();
                break;

            case 1:
                WeeklyDaysDialog dialog1 = (WeeklyDaysDialog) fragment;
                // Closes without setting changed, unlike action 0 of FeedbackClickListener.
                dialog1.dismiss();
                break;

            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                IntentHelper.openPage(fragment.getActivity());
                break;
        }

    }
}

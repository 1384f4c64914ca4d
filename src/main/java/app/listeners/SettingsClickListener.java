/*
 * Each tap leads to one action chosen by kind: a birthday dialog for the profile, a counter reset
 * inside an edit dialog, or the policy link opened in whatever app handles it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import app.dialog.BirthdayDialogFragment;
import app.dialog.EditWorkoutDialog;
import app.ui.fragments.SettingsFragment;
import model.Exercise;

/**
 * Kind 0 expects a ProfileActivity, kind 1 an EditWorkoutDialog, and any other kind a
 * SettingsFragment that opens the link_policy URL.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProfileActivity profileActivity = (ProfileActivity) target;
                final int DEFAULT_VALUE = ProfileActivity.DEFAULT_VALUE;
                profileActivity.getClass();
                // The dialog gets the activity itself and is shown on its support fragment
                // manager.
                new BirthdayDialogFragment(profileActivity).showDialog(profileActivity.getSupportFragmentManager());
                break;
            case 1:
                // resets the counter to the exercise's default value
                EditWorkoutDialog dialog = (EditWorkoutDialog) target;
                Exercise exercise = dialog.workout.exercise;
                // Exercise kind 0 resets the duration counter from amount, and any other kind
                // resets the reps counter from reps; the counter not chosen keeps its value.
                if (exercise.kind == 0) {
                    dialog.counters.duration.setValue(exercise.amount);
                } else {
                    dialog.counters.reps.setValue(exercise.reps);
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                final int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                Context context = settingsFragment.getActivity();
                String link = settingsFragment.getString(R.string.link_policy);
                // Any failure to start the viewer is swallowed. This covers
                // ActivityNotFoundException when nothing handles the link, and the
                // NullPointerException raised when a detached fragment gives a null context.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(link)));
                } catch (Exception e) {
                    // no app can open the link
                }
        }
    }

    public SettingsClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * On a checked event, stores unit system 1 in AppPrefs and then calls refreshDisplay on the
 * ProfileActivity, so the refresh runs after the new value is stored.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import prefs.AppPrefs;

public final class ProfileSecondModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileActivity activity;
    public ProfileSecondModeListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        final ProfileActivity activity = this.activity;
        final int DEFAULT_VALUE = ProfileActivity.DEFAULT_VALUE;
        // An unchecked event changes nothing.
        if (isChecked) {
            AppPrefs.getInstance().setUnitSystem(1);
            activity.refreshDisplay();
        }

    }
}

/*
 * On a checked event, stores unit system 0 in AppPrefs and then calls refreshDisplay on the
 * ProfileActivity, so the refresh runs after the new value is stored.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.ProfileActivity;

import prefs.AppPrefs;

public final class ProfileFirstModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileActivity activity;
    public ProfileFirstModeListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        final ProfileActivity activity = this.activity;
        final int DEFAULT_VALUE = ProfileActivity.DEFAULT_VALUE;
        // An unchecked event changes nothing.
        if (isChecked) {
            AppPrefs.getInstance().setUnitSystem(0);
            activity.refreshDisplay();
        }

    }
}

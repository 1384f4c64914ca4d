/*
 * Kind 0 makes a tap act like the back button of a VideoWorkoutActivity. Any other kind opens a
 * page through IntentHelper, using the activity that holds a SettingsFragment.
 */
package app.listeners;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;

import app.ui.fragments.SettingsFragment;
import util.IntentHelper;

public final class NavigationClickListener implements View.OnClickListener{

    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoWorkoutActivity videoWorkoutActivity = (VideoWorkoutActivity) target;
                final int DEFAULT_STATE = VideoWorkoutActivity.DEFAULT_STATE;
                videoWorkoutActivity.onBackPressed();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                final int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                // getActivity() is passed on as it is and is null if the fragment is not attached.
                IntentHelper.openPage(settingsFragment.getActivity());
        }
    }

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}

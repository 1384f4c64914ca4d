/*
 * Handles two buttons by action code. Code 0 dismisses the FirstDayOfWeekDialog host, which is
 * what its cancel button uses. Any other value opens the system text-to-speech settings screen
 * from a SettingsFragment host.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.SettingsFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment host;

    public DialogClickListener(int action, Fragment host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((FirstDayOfWeekDialog) host).dismiss();
                break;
            default:
                SettingsFragment settings = (SettingsFragment) host;
                int INITIAL_STATE = SettingsFragment.INITIAL_STATE;
                Intent intent = new Intent();
                // This intent carries only an action string, and startActivity throws
                // ActivityNotFoundException if no installed activity handles it.
                intent.setAction("com.android.settings.TTS_SETTINGS");
                settings.startActivity(intent);
                break;
        }
    }
}

package app.ui.fragments;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.MultiClickListener;

/** Closes the dialog and opens the store's list of speech engines, as the settings row does. */
public final class DownloadEngineClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public DownloadEngineClickListener(SettingsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new MultiClickListener(2, fragment).onClick(view);
    }
}

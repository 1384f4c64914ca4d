/*
 * Handles a click in an existing dialog by dismissing it and opening a second dialog from
 * dialog_warming_test_voice, whose download and select buttons get DownloadEngineClickListener and
 * DismissClickListener2, each holding the fragment and the new dialog.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.R;

public final class TtsDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The first dialog is closed whichever button was pressed; the button index is not read.
        dialogInterface.dismiss();
        SettingsFragment settingsFragment = this.fragment;
        int i2 = SettingsFragment.INITIAL_STATE;
        settingsFragment.getClass();
        Dialog dialog = new Dialog(settingsFragment.getContext());
        dialog.setContentView(R.layout.dialog_warming_test_voice);
        View findViewById = dialog.findViewById(R.id.btn_download_tts_engine);
        View findViewById2 = dialog.findViewById(R.id.btn_select_tts_engine);
        findViewById.setOnClickListener(new DownloadEngineClickListener(settingsFragment, dialog));
        findViewById2.setOnClickListener(new DismissClickListener2(settingsFragment, dialog));
        dialog.show();
    }

    public TtsDialogClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}

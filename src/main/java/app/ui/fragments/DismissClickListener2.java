/*
 * On click, first closes the given dialog and then asks the owning SettingsFragment to query the
 * available TTS engines, in that order.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final SettingsFragment owner;

    public DismissClickListener2(SettingsFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.queryTtsEngines();
    }
}

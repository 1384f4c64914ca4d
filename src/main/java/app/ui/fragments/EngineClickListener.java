/*
 * Handles a tap in a voice list built from one TTS engine. The tapped index picks a voice from
 * that engine's voices, which is saved as the engine language and shown in the settings label, and
 * speech is then restarted with a test phrase.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import prefs.AppPrefs;
import model.TtsEngine;

public final class EngineClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final TtsEngine engine;

    public EngineClickListener(SettingsFragment fragment, TtsEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which must be a valid index into engine.voices, so the dialog's items have to come from
        // this same list.
        AppPrefs.getInstance().setEngineLanguage(engine.voices.get(which));
        SettingsFragment settingsFragment = fragment;
        settingsFragment.updateVoiceLanguageLabel();
        // Passing true makes the new instance speak the test phrase once it has initialised.
        fragment.initTextToSpeech(true);
    }
}

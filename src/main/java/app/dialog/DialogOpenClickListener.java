/*
 * Reacts to a click according to its action code. Code 0 closes an EditWorkoutDialog. Any other
 * code shows, from a SettingsFragment, a single-choice list of the voices offered by the engine
 * stored in preferences. The list items and the engine's voice list share one sorted order, so
 * EngineClickListener can map a chosen position back to a voice.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ui.fragments.EngineClickListener;
import app.ui.fragments.SettingsFragment;

import com.ALRIVIK.Fitness_App_Pro.R;

import prefs.AppPrefs;
import model.TtsEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class DialogOpenClickListener implements View.OnClickListener{

    public final int action;
    public final Fragment fragment;

    public DialogOpenClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {

        switch (action){
            case 0:
                EditWorkoutDialog dialog = (EditWorkoutDialog) fragment;
                dialog.dismiss();
                break;

            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                TtsEngine myengine = AppPrefs.getInstance().getSelectedEngine();
                // With no stored engine, the click does nothing.
                if (myengine != null) {
                    ArrayList<String> mLangs = myengine.voices;
                    // Sorting in place keeps myengine.voices in the same order as the labels
                    // built below, so a chosen index matches both.
                    Collections.sort(mLangs);
                    ArrayList<String> rLangs = new ArrayList<>();
                    for (String item : mLangs) {
                        Locale locale = TtsEngine.toLocale(item);
                        // Each label joins the locale's language and country names with ' - ',
                        // both given in the device's default language.
                        rLangs.add(locale.getDisplayLanguage() + " - " + locale.getDisplayCountry());
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    String message = fragment.getResources().getString(R.string.please_choose_language_voice_engine);
                    builder.setTitle(message);
                    CharSequence[] langs = rLangs.toArray(new String[0]);
                    DialogInterface.OnClickListener listener = new EngineClickListener(fragment, myengine);
                    // -1 leaves no item checked when the list opens.
                    builder.setSingleChoiceItems(langs, -1, listener).show();
                }
                break;

        }
    }
}

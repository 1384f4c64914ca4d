/*
 * TextToSpeech init listener for a RunActivity. On success it applies the language saved under
 * "engine_language", or English when none is saved, and marks speechReady, which ActivityCallback
 * checks before speaking.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import prefs.AppPrefs;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import java.util.Locale;

import model.TtsEngine;

public final class RunTtsInitFallbackListener implements TextToSpeech.OnInitListener {
    public final RunActivity activity;


    @Override
    public final void onInit(int status) {
        RunActivity objRunActivity = this.activity;
        // Status 0 is TextToSpeech.SUCCESS; any other status leaves speechReady unchanged.
        if (status == 0) {
            String language = AppPrefs.getInstance().preferences.getString("engine_language", "");
            Locale locale = Locale.ENGLISH;
            // An empty preference falls back to English; otherwise TtsEngine.toLocale turns the
            // stored string into a Locale.
            Locale selected = !language.isEmpty() ? TtsEngine.toLocale(language) : locale;
            int result = objRunActivity.textToSpeech.setLanguage(selected);
            // -1: language data missing, -2: language not supported
            if (result != -1 && result != -2) {
                Log.e("status", "speech create success");
                objRunActivity.speechReady = true;
                // A pitch of 0.9 is slightly below normal, and a rate of 1.0 is normal speed.
                objRunActivity.textToSpeech.setPitch(0.9F);
                objRunActivity.textToSpeech.setSpeechRate(1.0F);
            } else {
                Log.e("status", "speech not support");
                objRunActivity.speechReady = false;
                // Toast duration 0 is the short length.
                Toast.makeText(objRunActivity, "This language is not supported!", 0).show();
            }
        } else {
            Log.e("status", "can not create speech");
        }
    }

    public RunTtsInitFallbackListener(RunActivity runActivity) {
        super();
        this.activity = runActivity;
    }
}

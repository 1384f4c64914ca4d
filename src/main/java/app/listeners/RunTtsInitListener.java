/*
 * Handles TextToSpeech engine start-up for a RunActivity. On success it applies the saved
 * "engine_language" locale, or English when the preference is empty, and sets speechReady, which
 * ActivityCallback checks before it speaks.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import prefs.AppPrefs;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;

import java.util.Locale;

import model.TtsEngine;

public final class RunTtsInitListener implements TextToSpeech.OnInitListener {
    public final RunActivity activity;


    @Override
    public final void onInit(int status) {
        RunActivity runActivity = this.activity;
        // 0 is TextToSpeech.SUCCESS; other statuses are only logged, and speechReady keeps its
        // previous value.
        if (status == 0) {
            String language = AppPrefs.getInstance().preferences.getString("engine_language", "");
            Locale locale = Locale.ENGLISH;
            Locale selected = !language.isEmpty() ? TtsEngine.toLocale(language) : locale;
            int result = runActivity.textToSpeech.setLanguage(selected);
            // -1: language data missing, -2: language not supported
            if (result != -1 && result != -2) {
                Log.e("status", "speech create success");
                // Pitch and rate are set only after the language is accepted: 0.9 lowers the pitch
                // slightly and 1.0 is normal speed.
                runActivity.speechReady = true;
                runActivity.textToSpeech.setPitch(0.9F);
                runActivity.textToSpeech.setSpeechRate(1.0F);
            } else {
                Log.e("status", "speech not support");
                runActivity.speechReady = false;
                // The failure reaches the user as a short toast (duration 0) as well as the log.
                Toast.makeText(runActivity, "This language is not supported!", 0).show();
            }
        } else {
            Log.e("status", "can not create speech");
        }
    }

    public RunTtsInitListener(RunActivity runActivity) {
        super();
        activity = runActivity;
    }

}

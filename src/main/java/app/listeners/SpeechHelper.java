/*
 * Wraps the four-argument TextToSpeech.speak, which ActivityCallback calls on API 21 and up; queue
 * mode 0 flushes any pending speech.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

public final class SpeechHelper {
    public static void speakUtterance(TextToSpeech textToSpeech, CharSequence charSequence, String str) {
        textToSpeech.speak(charSequence, 0, null, str);
    }

}

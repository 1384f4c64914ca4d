/*
 * Callback object that serves as both an RxJava Consumer and a LiveData Observer for different
 * screens. accept dispatches on kind: 0 feeds a list of days to a ChallengeActivity's weekFour
 * view, 2 opens SectionDetailActivity for a CheckDayView6, and every other kind writes a count
 * into a WeeklyReportFragment. onChanged ignores kind, treats target as a RunActivity and speaks
 * each received string when the sound and voice-guide preferences allow it.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import prefs.AppPrefs;
import app.ui.fragments.WeeklyReportFragment;
import io.reactivex.functions.Consumer;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ChallengeActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CheckDayView6;

import java.util.List;
import java.util.UUID;

import model.Note;

public final class ActivityCallback implements Consumer, Observer {
    public final Object target;

    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) target;
                challengeActivity.weekFour.setDays((List) obj);
                break;
            case 2:
                CheckDayView6 checkDayView6 = (CheckDayView6) target;
                Intent intent = new Intent(checkDayView6.getContext(), SectionDetailActivity.class);
                intent.putExtra("data", (Note) obj);
                intent.putExtra("challenge", checkDayView6.data);
                checkDayView6.getContext().startActivity(intent);
                checkDayView6.isChecked = false;
                break;
            // Kind 1, and any value other than 0 and 2, lands here.
            default:
                WeeklyReportFragment weeklyReportFragment = (WeeklyReportFragment) target;
                // The count is shown through string concatenation, so 5 becomes "5".
                Integer count = (Integer) obj;
                ((TextView) weeklyReportFragment.rootView.findViewById(R.id.txt_num_workouts)).setText("" + count);
                break;
        }

    }

    @Override
    public final void onChanged(Object obj) {
        RunActivity runActivity = (RunActivity) target;
        String str = (String) obj;
        Log.e("status", "speech: " + str);
        // Both preferences default to true, so speech stays on until either one is turned off.
        if (AppPrefs.getInstance().preferences.getBoolean("sound_enable", true)
                && AppPrefs.getInstance().preferences.getBoolean("voice_guide", true)) {
            TextToSpeech speech = runActivity.textToSpeech;
            // RunTtsInitListener sets speechReady once setLanguage succeeds; until then, or while
            // textToSpeech is null, the text is only logged.
            if (speech != null && runActivity.speechReady) {
                // API 21 and up use the four-argument speak with a random utterance id, and older
                // releases use the three-argument form; both pass queue mode 0, which flushes any
                // pending speech.
                if (Build.VERSION.SDK_INT >= 21) {
                    SpeechHelper.speakUtterance(speech, str, UUID.randomUUID().toString());
                } else {
                    speech.speak(str, 0, null);
                }
            } else {
                Log.e("status", new StringBuilder("speech null: ").append(runActivity.speechReady).toString());
            }
        }
    }

    public ActivityCallback(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

}

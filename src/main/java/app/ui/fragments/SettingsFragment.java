/*
 * Drives the settings screen. It fills labels from stored preferences, wires each row to its own
 * click handler, and manages a text-to-speech instance bound to the stored engine. When no engine
 * is stored, every installed engine is asked for its voices through startActivityForResult, with
 * its list index as the request code. Once as many results as engines have come back, either the
 * first engine is stored with a default language or the user is shown a picker. Every change of
 * engine or voice language goes through initTextToSpeech, which shuts down the old instance and
 * may fall back to English when it starts.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;


import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseFragment;
import callbacks.DataListener;
import prefs.AppPrefs;
import app.dialog.DialogClickListener;
import app.dialog.DialogOpenClickListener;
import app.dialog.FeedbackClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.AlarmClickListener;
import app.listeners.ListCallbackHandler;
import app.listeners.NavigationClickListener;
import app.listeners.NavigationClickListener2;
import app.listeners.ProfileButtonClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.SpeechHelper;
import app.listeners.TimePickerClickListener;
import app.listeners.ViewClickListener;
import app.ui.listeners.MultiClickListener;
import model.TtsEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingsFragment extends BaseFragment implements DataListener {
    public static final int INITIAL_STATE = 0;
    public TextToSpeech tts;
    /**
     * Set only after the engine has initialised and accepted a language; speakText checks it, so
     * nothing is spoken into an instance that is still starting or being replaced.
     */
    public boolean ttsReady = false;
    /**
     * Filled by queryTtsEngines in the order of the package query; positions double as request
     * codes, so results map back by index.
     */
    public ArrayList<TtsEngine> engines;
    /**
     * Counts results received since the last query; reaching engines.size() marks the query as
     * complete.
     */
    public int callbackCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Without a stored engine there is no package to bind speech to, so the engines are
        // queried first and speech starts only after their results come in.
        if (AppPrefs.getInstance().getSelectedEngine() == null) {
            queryTtsEngines();
        } else {
            initTextToSpeech(false);
        }
        updateRateAndCountdownLabels();
        updateEngineLabel();
        updateVoiceLanguageLabel();


        // Both arrays are read in parallel: the position of the stored code in language_value
        // picks the display name at the same position, e.g. a code at position 2 shows entry 2 of
        // language_display.
        String[] languageValue = getResources().getStringArray(R.array.language_value);
        String[] languageDisplay = getResources().getStringArray(R.array.language_display);
        String language = AppPrefs.getInstance().getLanguage();
        int index = Arrays.asList(languageValue).indexOf(language);

        ((TextView) rootView.findViewById(R.id.txt_language_value)).setText(languageDisplay[index]);


        // Each handler class gets a small number together with this fragment; the number is read
        // by the handler, not here.
        rootView.findViewById(R.id.row_profile).setOnClickListener(new app.dialog.ActionClickListener(1, this));
        rootView.findViewById(R.id.row_reminder).setOnClickListener(new TimePickerClickListener(2, this));
        rootView.findViewById(R.id.row_rest_set).setOnClickListener(new app.dialog.ActionClickListener2(1, this));
        rootView.findViewById(R.id.row_countdown).setOnClickListener(new ActionClickListener(2, this));
        rootView.findViewById(R.id.row_sound).setOnClickListener(new app.ui.listeners.ActionClickListener(2, this));
        rootView.findViewById(R.id.row_device_setting).setOnClickListener(new DialogClickListener(1, this));
        rootView.findViewById(R.id.row_download_engine).setOnClickListener(new MultiClickListener(2, this));
        rootView.findViewById(R.id.row_download_more).setOnClickListener(new NavigationClickListener2(2, this));
        rootView.findViewById(R.id.row_test_voice).setOnClickListener(new ViewClickListener(3, this));
        rootView.findViewById(R.id.row_engine).setOnClickListener(new AlarmClickListener(2, this));
        rootView.findViewById(R.id.row_voice_language).setOnClickListener(new DialogOpenClickListener(1, this));
        rootView.findViewById(R.id.row_language).setOnClickListener(new ActionClickListener2(2, this));
        rootView.findViewById(R.id.row_restart_progress).setOnClickListener(new app.listeners.DialogClickListener(2, this));
        rootView.findViewById(R.id.row_share).setOnClickListener(new NavigationClickListener(1, this));
        rootView.findViewById(R.id.row_rating).setOnClickListener(new app.dialog.NavigationClickListener(2, this));
        rootView.findViewById(R.id.row_feed_back).setOnClickListener(new FeedbackClickListener(1, this));
        rootView.findViewById(R.id.row_help).setOnClickListener(new ProfileButtonClickListener(1, this));
        rootView.findViewById(R.id.row_policy).setOnClickListener(new SettingsClickListener(2, this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tts can be null here, e.g. while engines are still being queried, so speech is stopped
        // and shut down only when an instance exists.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }


    /**
     * Resets the result counter, then lists every activity answering the TTS data-check action.
     * Each one's label and package are recorded as a TtsEngine, together with a check intent aimed
     * at that package alone.
     */
    public void queryTtsEngines() {
        callbackCount = 0;
        Intent intent = new Intent();
        intent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        engines = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            TtsEngine engine = new TtsEngine();
            engine.name = list.get(i).loadLabel(pm).toString();
            engine.packageName = list.get(i).activityInfo.applicationInfo.packageName;
            Intent checkIntent = new Intent();
            checkIntent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
            // Aiming the intent at one package makes each launch reach that engine instead of
            // letting the system choose one.
            checkIntent.setPackage(engine.packageName);
            checkIntent.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
            checkIntent.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES);
            engine.checkIntent = checkIntent;
            engines.add(engine);
        }
        // Each engine reports its voices back in onActivityResult, keyed by its index
        for (int i = 0; i < engines.size(); i++) {
            // Request code i is the engine's position in engines, which onActivityResult uses to
            // store its voices; with no engines installed nothing is launched, so no result ever
            // arrives.
            startActivityForResult(engines.get(i).checkIntent, i);
        }
    }

    /**
     * Replaces any current instance with a new one bound to the stored engine's package; speakTest
     * asks for a test phrase once the new instance is ready.
     */
    public void initTextToSpeech(final boolean speakTest) {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            // Cleared before the new instance is created, so speakText ignores calls until the new
            // onInit succeeds.
            ttsReady = false;
        }
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // A status other than success leaves ttsReady false, so the instance stays silent.
                if (status == TextToSpeech.SUCCESS) {
                    // An empty stored language means English; otherwise TtsEngine.toLocale turns
                    // the stored code into a Locale.
                    String language = AppPrefs.getInstance().preferences.getString("engine_language", "");
                    Locale localeToSpeak = Locale.ENGLISH;
                    if (!language.isEmpty())
                        localeToSpeak = TtsEngine.toLocale(language);

                    int result = tts.setLanguage(localeToSpeak);
                    // An unusable language is cleared and the label reset; if a stored language
                    // failed, the method runs again and now tries English. E.g. a stored code the
                    // engine lacks gives a toast, an empty preference and a second pass in
                    // English.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getContext(), getResources().getString(R.string.this_language_not_support),
                                Toast.LENGTH_SHORT).show();
                        AppPrefs.getInstance().setEngineLanguage("");
                        updateVoiceLanguageLabel();
                        // When English itself fails there is nothing left to fall back to.
                        if (!language.isEmpty())
                            initTextToSpeech(false);
                    } else {
                        ttsReady = true;
                        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                            }

                            @Override
                            @SuppressLint("CheckResult")
                            public void onDone(String utteranceId) {
                                // onDone arrives on the engine's thread; the single item is moved
                                // to the main thread before the list callback handler runs with
                                // this fragment.
                                Flowable.just(0)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe
                                                (new ListCallbackHandler(2, SettingsFragment.this), Throwable::printStackTrace);
                            }

                            @Override
                            public void onError(String utteranceId) {
                                // The engine calls this on its own thread; a toast needs the main one.
                                AndroidSchedulers.mainThread().scheduleDirect(() ->
                                        Toast.makeText(getContext(), utteranceId, Toast.LENGTH_SHORT).show());
                            }
                        });
                        // Pitch sits a little below the normal 1.0, and 1 is the engine's normal
                        // speech rate.
                        tts.setPitch((float) 0.9);
                        tts.setSpeechRate(1);
                        if (speakTest)
                            speakText(getResources().getString(R.string.did_you_hear_the_test_voice));
                    }
                }
            }
        }, AppPrefs.getInstance().getSelectedEngine().packageName);
    }

    /**
     * When a value is missing, the labels show 30 seconds of rest between sets and a 15-second
     * countdown.
     */
    public void updateRateAndCountdownLabels() {
        ((TextView) rootView.findViewById(R.id.txt_rest_set_value)).setText(AppPrefs.getInstance().preferences.getInt("rest_set", 30) + " secs");
        ((TextView) rootView.findViewById(R.id.txt_countdown_value)).setText(AppPrefs.getInstance().preferences.getInt("countdown_time", 15) + " secs");
    }


    /**
     * Shows only the first word of the engine's label (e.g. "Alpha Voice" shows "Alpha"), or
     * nothing when no engine is stored.
     */
    public void updateEngineLabel() {
        TtsEngine engine = AppPrefs.getInstance().getSelectedEngine();
        ((TextView) rootView.findViewById(R.id.txt_engine_value)).setText(engine == null ? "" : engine.name.split(" ")[0]);
    }

    /**
     * An empty stored language shows the default string, otherwise the code's display language;
     * any exception is printed and the label is left as it was.
     */
    public void updateVoiceLanguageLabel() {
        try {
            String language = AppPrefs.getInstance().preferences.getString("engine_language", "");
            Locale localeToDisplay = Locale.getDefault();
            if (!language.isEmpty())
                localeToDisplay = TtsEngine.toLocale(language);
            ((TextView) rootView.findViewById(R.id.txt_voice_language_value)).setText(language.isEmpty()
                    ? getResources().getString(R.string.default_string) : localeToDisplay.getDisplayLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names are listed in the same order as engines, so the tapped index addresses the same
     * engine; -1 means nothing is preselected.
     */
    public void showEnginePicker() {
        ArrayList<String> engineStr = new ArrayList<>();
        for (TtsEngine engine : engines)
            engineStr.add(engine.name);
        new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(R.string.please_choose_voide_engine))
                .setSingleChoiceItems(engineStr.toArray(new String[]{}), -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppPrefs.getInstance().setSelectedEngine(engines.get(which));
                        // Choosing a new engine clears the stored voice language, so the new
                        // instance starts in English and then speaks a test phrase.
                        AppPrefs.getInstance().setEngineLanguage("");
                        updateEngineLabel();
                        updateVoiceLanguageLabel();
                        initTextToSpeech(true);

                    }
                })
                .create()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Counted before any parsing, so a result without data, or one that throws, still moves
        // the query toward completion.
        callbackCount++;
        try {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null)
                    for (String key : bundle.keySet()) {
                    }


                // An engine that returns no voice list gets an empty list, so EngineClickListener
                // finds a list rather than null when it indexes voices.
                if (data.hasExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES))
                    engines.get(requestCode).voices = data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
                else
                    engines.get(requestCode).voices = new ArrayList<>();

            }
            // Selection happens only once every launched check has answered; e.g. with three
            // engines, the third result triggers it.
            if (callbackCount == engines.size()) {
                for (int i = 0; i < engines.size(); i++) {
                }
                // First-time setup stores the first engine with the fixed code eng-USA and starts
                // speech without a test phrase; otherwise the user chooses an engine.
                if (AppPrefs.getInstance().getSelectedEngine() == null && engines.size() > 0) {
                    AppPrefs.getInstance().setSelectedEngine(engines.get(0));
                    AppPrefs.getInstance().setEngineLanguage("eng-USA");
                    updateEngineLabel();
                    updateVoiceLanguageLabel();
                    initTextToSpeech(false);
                } else {
                    showEnginePicker();
                }
            }
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // A failure is printed and ends this pass; a later result can still complete the
            // count.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDataChanged(int event, Object data) {
        // Only events 6 and 7 refresh the rest and countdown labels; all other events are ignored.
        if (event == 6 || event == 7)
            updateRateAndCountdownLabels();
    }

    /**
     * Does nothing until onInit has accepted a language. On Lollipop and later, SpeechHelper
     * speaks the text with a fresh random utterance id; older versions use the call without an id
     * and QUEUE_FLUSH.
     */
    public void speakText(String text) {
        if (tts != null && ttsReady) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                SpeechHelper.speakUtterance(tts, text, UUID.randomUUID().toString());
            else
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }


}

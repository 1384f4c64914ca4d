package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Locale;

import model.TtsEngine;

/**
 * The app's settings, in the default shared preferences. Callers read and write the plain keys
 * (first_open, db_version, voice_guide...) through preferences; the typed values are here.
 */
public class AppPrefs {
    private static AppPrefs instance;

    public final SharedPreferences preferences;
    private final Context context;

    private AppPrefs(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized AppPrefs getInstance() {
        if (instance == null || instance.context != BaseApplication.getInstance()) {
            instance = new AppPrefs(BaseApplication.getInstance());
        }
        return instance;
    }

    /** The chosen UI language; at first the device's, where the app has it, else English. */
    public String getLanguage() {
        String device = Locale.getDefault().getLanguage();
        String[] languages = context.getResources().getStringArray(R.array.language_value);
        return preferences.getString("language", Arrays.asList(languages).contains(device) ? device : "en");
    }

    /** Kilograms. */
    public float getWeight() {
        return preferences.getFloat("weight_default", 60f);
    }

    /** Centimetres. */
    public float getHeight() {
        return preferences.getFloat("height_default", 165f);
    }

    /** Days since 1970-01-01; 1990-01-01 until one is set. */
    public long getBirthday() {
        return preferences.getLong("birthday", 7305L);
    }

    /** 0 metric (kg, cm), 1 imperial (lb, ft). */
    public int getUnitSystem() {
        return preferences.getInt("unit_system", 0);
    }

    public void setUnitSystem(int unit) {
        preferences.edit().putInt("unit_system", unit).apply();
    }

    /** 0 kg, 1 lb: the one unit system. */
    public int getWeightUnit() {
        return getUnitSystem();
    }

    public void setWeightUnit(int unit) {
        setUnitSystem(unit);
    }

    /** 0 cm, 1 ft: the one unit system. */
    public int getHeightUnit() {
        return getUnitSystem();
    }

    public void setHeightUnit(int unit) {
        setUnitSystem(unit);
    }

    /** The engine the user picked in the settings, or null. */
    public TtsEngine getSelectedEngine() {
        String json = preferences.getString("tts_engine", null);
        return json == null ? null : new Gson().fromJson(json, TtsEngine.class);
    }

    public void setSelectedEngine(TtsEngine engine) {
        preferences.edit().putString("tts_engine", new Gson().toJson(engine)).apply();
    }

    public void setEngineLanguage(String language) {
        preferences.edit().putString("engine_language", language).apply();
    }

    /**
     * Kilocalories a second per MET at the stored weight: MET x 3.5 ml/kg/min x kg / 200, a minute
     * being 60 seconds.
     */
    public float getCalorieFactor() {
        return getWeight() * 3.5f / 200f / 60f;
    }
}

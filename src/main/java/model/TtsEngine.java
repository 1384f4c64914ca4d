package model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A text-to-speech engine found on the device: its label, package, and the voices that its
 * CHECK_TTS_DATA activity reports (codes such as "eng-USA").
 */
public class TtsEngine {
    public String name;
    public String packageName;
    public ArrayList<String> voices = new ArrayList<>();
    public transient Intent checkIntent;

    /**
     * A voice code of the form "eng-USA" (ISO 639-2 language, ISO 3166 alpha-3 country) or "en_US".
     */
    public static Locale toLocale(String code) {
        String[] parts = code.split("[-_]");
        String country = parts.length > 1 ? parts[1] : "";
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                if (iso3Matches(parts[0], locale.getISO3Language(), locale.getLanguage())
                        && iso3Matches(country, locale.getISO3Country(), locale.getCountry())) {
                    return locale;
                }
            } catch (java.util.MissingResourceException ignored) {
                // a locale with no three-letter code cannot match
            }
        }
        return new Locale(parts[0], country);
    }

    private static boolean iso3Matches(String code, String iso3, String iso2) {
        return code.equalsIgnoreCase(iso3) || code.equalsIgnoreCase(iso2);
    }
}

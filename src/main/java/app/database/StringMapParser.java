/*
 * Parses a JSON object string into a HashMap<String, String> with Gson and wraps that map in a
 * Translations.
 */
package app.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import model.Translations;

public final class StringMapParser {

    public static Translations parseStringMap(String str) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Object parsed = gson.fromJson(str, type);
        return new Translations((HashMap<String, String>) parsed);
    }
}

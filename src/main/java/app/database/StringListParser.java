/*
 * Turns a JSON array string into a List<String> with Gson, returning null for null input; the
 * anonymous TypeToken keeps the element type.
 */
package app.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class StringListParser {

    public static List<String> parseStringList(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(value, listType);
    }
}

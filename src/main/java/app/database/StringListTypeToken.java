/*
 * Gson TypeToken subclass capturing List<String> so the generic type survives erasure.
 */
package app.database;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}

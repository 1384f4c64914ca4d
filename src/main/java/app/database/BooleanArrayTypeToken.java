/*
 * Gson TypeToken subclass that captures boolean[] as a runtime type.
 */
package app.database;

public final class BooleanArrayTypeToken extends com.google.gson.reflect.TypeToken<boolean[]> {
}

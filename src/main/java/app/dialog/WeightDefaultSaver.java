/*
 * Saves each emitted DailyLog's weight as the "weight_default" float preference, and apply()
 * writes it to disk in the background.
 */
package app.dialog;

import prefs.AppPrefs;
import model.DailyLog;
import io.reactivex.functions.Consumer;

public final class WeightDefaultSaver implements Consumer {
    @Override
    public final void accept(Object next) {
        DailyLog log = (DailyLog) next;
        AppPrefs.getInstance().preferences.edit().putFloat("weight_default", log.weight).apply();
    }
}

package app.dialog;

import prefs.AppPrefs;
import model.DailyLog;

public final class WeightDefaultSaver implements ca.c_2 {
    @Override
    public final void accept(Object next) {
        DailyLog log = (DailyLog) next;
        // apply() writes in the background without blocking the caller.
        AppPrefs.getInstance().preferences.edit().putFloat("weight_default", log.weight).apply();
    }
}

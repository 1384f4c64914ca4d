/*
 * Applies an app language picked from a dialog. The tapped index selects a code from the array
 * given at construction, and that code is saved under the "language" preference. The host
 * activity's resources are then switched to that locale, and the main activity is started afresh
 * so the screens are built again in the new language.
 */
package app.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.MainActivity;

import base.BaseActivity;
import prefs.AppPrefs;

import java.util.Locale;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final String[] languageCodes;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which indexes languageCodes directly, so the dialog items must be listed in the same
        // order as this array.
        String language = languageCodes[which];
        AppPrefs.getInstance().preferences.edit().putString("language", language).apply();
        BaseActivity activity = (BaseActivity) fragment.getActivity();

        Locale myLocale = new Locale(language);
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Changes the locale of this activity's resources right away; the stored preference keeps
        // the choice for later reads.
        res.updateConfiguration(conf, dm);

        Intent refresh = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity and NEW_TASK lets it start
        // as a task root; finishing the current activity afterwards leaves only the rebuilt
        // screen.
        refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(refresh);
        activity.finish();
    }

    public LanguageClickListener(SettingsFragment fragment, String[] languageCodes) {
        this.fragment = fragment;
        this.languageCodes = languageCodes;
    }
}

package app.util;

import android.app.Activity;
import android.content.Intent;

import com.ALRIVIK.Fitness_App_Pro.R;

/** Shares a line about the app through whatever app the user picks. */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.ALRIVIK.Fitness_App_Pro.R;

import util.IntentHelper;

/**
 * Asks for a rating when the user leaves: four stars or more go to the store page, fewer to a
 * feedback mail. Once rated the question is not asked again; "later" leaves the app.
 */
public class RateDialog extends Dialog {
    private final Activity activity;
    private final String email;
    private final String subject;

    public RateDialog(Context context, String email, String subject) {
        super(context);
        this.activity = (Activity) context;
        this.email = email;
        this.subject = subject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("Show_rate", true).apply();
            if (rating >= 4) {
                IntentHelper.openPage(activity);
            } else {
                IntentHelper.sendEmail(activity, email, subject);
            }
            dismiss();
        });
        findViewById(R.id.btn_later).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}

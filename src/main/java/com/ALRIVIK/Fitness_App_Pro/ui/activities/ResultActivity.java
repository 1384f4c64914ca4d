/*
 * Shows the end-of-workout summary. It may play a congratulation sound, starts a confetti view
 * once layout is done, and prints exercise count, calories and elapsed time from the intent
 * extras. It also embeds a BMI fragment and a native-ad fragment and wires the again, share and
 * close buttons. Back goes through InterstitialManager with a ResultCallbacks continuation instead
 * of closing directly.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.listeners.AlarmClickListener;
import app.listeners.KonfettiLayoutListener;
import app.listeners.NavigationClickListener2;
import app.listeners.ResultCallbacks;
import app.listeners.ViewClickListener;

import app.ui.fragments.BmiFragment;
import app.ui.fragments.NativeAdsFragment;

import ads.InterstitialManager;

import prefs.AppPrefs;

import base.BaseActivity;

import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;

public class ResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Sound plays only when both "voice_guide" and "sound_enable" are on; each defaults to
        // true when unset.
        boolean soundEnabled = AppPrefs.getInstance().preferences.getBoolean("voice_guide", true)
                && AppPrefs.getInstance().preferences.getBoolean("sound_enable", true);
        if (soundEnabled) {
            // The player releases itself once the sound has played.
            MediaPlayer player = MediaPlayer.create(this, R.raw.congratulations);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }

        final KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
        // The listener hangs on the view tree's global layout, so it runs once the confetti view
        // has been laid out.
        konfettiView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KonfettiLayoutListener(konfettiView));

        // Missing extras read as zero, which shows "0", "0" and "00:00".
        float calories = getIntent().getFloatExtra("calories", 0);
        int exercises = getIntent().getIntExtra("exercises", 0);
        int timerMinutes = (int) getIntent().getLongExtra("timer", 0);

        // The timer extra is divided by 60 and rounded to whole minutes, then split into hours and
        // minutes. Example: 3725 gives 62.08, which rounds to 62, so hours is 1 and min is 2,
        // shown as "01:02".
        int hours = Math.round(timerMinutes / 60.0f) / 60;
        int min = Math.round(timerMinutes / 60.0f) % 60;

        TextView exercisesText = findViewById(R.id.txt_exercises);
        exercisesText.setText((exercises + ""));

        TextView caloriesText = findViewById(R.id.txt_calories);
        // Calories are rounded to a whole number with US formatting, so 12.6 shows as "13".
        caloriesText.setText(String.format(Locale.US, "%.0f", calories));

        TextView timerText = findViewById(R.id.txt_timer);
        timerText.setText(String.format("%02d:%02d", hours, min));

        attachFragment(R.id.bmi, new BmiFragment());
        attachFragment(R.id.ads, new NativeAdsFragment());

        View againButton = findViewById(R.id.btn_again);
        againButton.setOnClickListener(new NavigationClickListener2(0, this));

        View shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(new ViewClickListener(0, this));

        View closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new AlarmClickListener(0, this));
    }

    @Override
    public void onBackPressed() {
        // Back is handed to InterstitialManager.showThen with a ResultCallbacks built on this
        // activity; super.onBackPressed is not called here.
        InterstitialManager.getInstance().showThen(this, new ResultCallbacks(this));
    }

    public static final int DEFAULT_VALUE = 0;

}

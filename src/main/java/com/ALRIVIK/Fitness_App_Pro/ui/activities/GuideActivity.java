/*
 * Intro screen whose only control is a next button, handled by MultiActionClickListener with this
 * activity. Back closes the screen.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import base.BaseActivity;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.listeners.MultiActionClickListener;

public class GuideActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // On Lollipop and later, these flags make the status bar translucent, with the window
        // drawing its background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        findViewById(R.id.btn_next).setOnClickListener(new MultiActionClickListener(DEFAULT_VALUE, this));
    }

}

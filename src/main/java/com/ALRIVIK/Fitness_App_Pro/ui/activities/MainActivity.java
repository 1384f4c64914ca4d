/*
 * Hosts the four main tabs in a pager with swiping turned off, so pages change through the bottom
 * bar's TabSelectionListener and the pager's MainPageChangeListener. While started, the activity
 * is registered on the default EventBus and reacts to an "open_workout" message by acting on the
 * bottom bar. Back either closes the screen or shows a rating dialog instead. The dialog appears
 * only when the device reports an active connection and the "Show_rate" flag is not set.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.MessageEvent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.BaseActivity;

import app.ui.fragments.ReportFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.TrainingFragment;
import app.ui.fragments.WorkoutsFragment;

import helpers.RateDialog;

import app.listeners.MainPageChangeListener;
import app.listeners.TabSelectionListener;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.CustomViewPager;
import com.roughike.bottombar.BottomBar;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    public CustomViewPager pager;
    public BottomBar bottomBar;

    @Override
    public void onBackPressed() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The flag is true only when a connection manager and an active network exist and that
            // network reports connected, connecting-or-connected and available; in other words, it
            // is true when the network is up.
            boolean internetNotAvailable = conMgr != null
                    && conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isConnected()
                    && conMgr.getActiveNetworkInfo().isConnectedOrConnecting()
                    && conMgr.getActiveNetworkInfo().isAvailable();

            // The screen closes at once when the network is down or when "Show_rate" is set
            // (default false); otherwise the rating dialog is shown in place of closing.
            if (!internetNotAvailable
                    || PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean("Show_rate", false)) {
                finish();

            } else {
                RateDialog rateDialog = new RateDialog(this,
                        getString(R.string.email_feedback),
                        getString(R.string.Title_email));

                // The animation style is written into the dialog window's attributes before
                // show().
                WindowManager.LayoutParams params = rateDialog.getWindow().getAttributes();
                params.windowAnimations = R.style.DialogTheme;
                rateDialog.show();
            }

        } catch (Exception e) {
            // Any failure while checking the network or building the dialog falls back to closing
            // the screen.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setThemeColor(getResources().getColor(R.color.colorPrimary));

        pager = findViewById(R.id.pager);
        pager.setPagingEnabled(false);
        // A limit of 4 with only 4 pages keeps each tab's fragment alive once it has been created.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new MainPageChangeListener(this));

        bottomBar = findViewById(R.id.bottomBar);

        bottomBar.setOnTabSelectListener(new TabSelectionListener(this));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Position maps to tab: 0 training, 1 workouts, 2 report, and any other position settings.
     * getCount must stay in step with this mapping.
     */
    public final class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new TrainingFragment();
                case 1:
                    return new WorkoutsFragment();
                case 2:
                    return new ReportFragment();
                default:
                    return new SettingsFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "open_workout" is handled and other actions are ignored; a null action would throw
        // here.
        if (event.action.equals("open_workout")) {
            bottomBar.f(1, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events arrive only between
        // start and stop and the bus never holds this activity twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}

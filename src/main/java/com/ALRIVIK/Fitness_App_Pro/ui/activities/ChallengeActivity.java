/*
 * Screen for a four-week challenge. onCreate prepares an interstitial ad, sets up the toolbar with
 * an up button and attaches four week fragments to their containers. It then looks up the week and
 * step views and wires the start button. Challenge user data arrives through a
 * ChallengeDataObserver that receives this activity. Its subscription is registered with
 * addSubscription from the base class. Both the back key and the toolbar's up button go through
 * the interstitial, which then runs an ActivityCallbackHandler holding this activity.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.ui.fragments.WeekOneFragment;

import app.listeners.ActivityCallbackHandler;
import app.listeners.ChallengeClickListener;
import app.listeners.ChallengeDataObserver;

import ads.InterstitialManager;

import model.Challenge;

import app.data.query.ChallengeRepository;

import java.util.ArrayList;

public class ChallengeActivity extends BaseActivity {

    /**
     * The value passed as the first argument to ChallengeClickListener for the start button.
     */
    public static final int DEFAULT_INDEX = 0;

    public WeekOneFragment weekOne;
    public WeekOneFragment weekTwo;
    public WeekOneFragment weekThree;
    public WeekOneFragment weekFour;

    public View dividerOne;
    public View dividerTwo;
    public View dividerThree;

    public ImageView checkWeekOne;
    public ImageView checkWeekTwo;
    public ImageView checkWeekThree;
    public ImageView checkWeekFour;

    public TextView textWeekOne;
    public TextView textWeekTwo;
    public TextView textWeekThree;
    public TextView textWeekFour;

    public View stepOne;
    public View stepTwo;
    public View stepThree;
    public View stepFour;

    public TextView textStepOne;
    public TextView textStepTwo;
    public TextView textStepThree;
    public TextView textStepFour;

    /**
     * Declared final, so the list object is never replaced. Its contents can only change in place.
     */
    public final ArrayList<Challenge> items = new ArrayList<>();
    /**
     * Starts at -1, which is below every valid list index.
     */
    public int selectedIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);

        // The ad is prepared here so that the showThen call in onBackPressed uses the same
        // manager.
        InterstitialManager.getInstance().prepare(this);

        final Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is used right after setSupportActionBar installs the toolbar, so it
        // refers to that toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Four separate instances of one fragment class, one for each week container.
        weekOne = new WeekOneFragment();
        weekTwo = new WeekOneFragment();
        weekThree = new WeekOneFragment();
        weekFour = new WeekOneFragment();

        // Each fragment goes into the container whose id is paired with it here.
        attachFragment(R.id.week_one, weekOne);
        attachFragment(R.id.week_two, weekTwo);
        attachFragment(R.id.week_three, weekThree);
        attachFragment(R.id.week_four, weekFour);

        dividerOne = findViewById(R.id.dv_one);
        dividerTwo = findViewById(R.id.dv_two);
        dividerThree = findViewById(R.id.dv_three);

        checkWeekOne = findViewById(R.id.img_check_week_one);
        checkWeekTwo = findViewById(R.id.img_check_week_two);
        checkWeekThree = findViewById(R.id.img_check_week_three);
        checkWeekFour = findViewById(R.id.img_check_week_four);

        textWeekOne = findViewById(R.id.txt_week_one);
        textWeekTwo = findViewById(R.id.txt_week_two);
        textWeekThree = findViewById(R.id.txt_week_three);
        textWeekFour = findViewById(R.id.txt_week_four);

        stepOne = findViewById(R.id.step_one);
        stepTwo = findViewById(R.id.step_two);
        stepThree = findViewById(R.id.step_three);
        stepFour = findViewById(R.id.step_four);

        textStepOne = findViewById(R.id.txt_step_one);
        textStepTwo = findViewById(R.id.txt_step_two);
        textStepThree = findViewById(R.id.txt_step_three);
        textStepFour = findViewById(R.id.txt_step_four);

        View btn_start = findViewById(R.id.btn_start);

        // The listener receives this activity, so it can reach the fields set above. Those fields
        // must be assigned before it runs.
        btn_start.setOnClickListener(new ChallengeClickListener(DEFAULT_INDEX, this));

        // Subscribing last means the observer's callbacks find all the views and fragments already
        // assigned.
        addSubscription(ChallengeRepository.getInstance().observeChallengeUsers().subscribe(new ChallengeDataObserver(this)));

    }

    @SuppressWarnings("all")
    public final void tintCheckIcon(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
        } else {
            imageView.setColorFilter(getResources().getColor(R.color.text_gray_light));
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called. What happens after the ad is left to
        // ActivityCallbackHandler, which holds this activity.
        InterstitialManager.getInstance().showThen(this, new ActivityCallbackHandler(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button behaves like back. Every item returns true, so every selection counts as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

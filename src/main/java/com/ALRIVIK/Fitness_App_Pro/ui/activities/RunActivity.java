/*
 * Runs a workout session. Exercises from the "workouts" extra are paged one per page with a step
 * indicator, and RunViewModel drives the session through the LiveData streams observed in
 * onCreate. Text to speech and a looping background track are set up here. The music starts in
 * onResume and pauses in onPause, and onDestroy releases both. Page changes and resume and pause
 * counts are pushed into the view model. Back asks for confirmation through QuitDialog, and
 * completeSession saves a finished challenge and hands the section's workout users to
 * RunFinishConsumer.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.Note;
import model.Challenge;
import model.ExerciseEntry;
import model.MessageEvent;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.data.query.ChallengeRepository;
import app.data.query.WorkoutUserRepository;

import util.DefaultObserver;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.StepProgressBarView;

import app.adapters.IndicatorAdapter;
import app.adapters.SectionPagerAdapter;
import app.listeners.ActivityCallbackHandler;
import app.listeners.ChallengeDataObserver;
import app.listeners.ListCallbackHandler;
import app.listeners.RunAudioObserver;
import app.listeners.RunCallback;
import app.listeners.RunFinishConsumer;
import app.listeners.RunListCallbackHandler;
import app.listeners.RunTtsInitFallbackListener;
import app.listeners.RunTtsInitListener;
import app.listeners.ActivityCallback;
import app.listeners.RunActivityHolder;

import app.dialog.QuitDialog;


import base.BaseActivity;

import prefs.AppPrefs;

import viewmodel.RunViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RunActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Non-null after onCreate, and empty when the extra is missing.
     */
    public ArrayList<ExerciseEntry> workouts;

    public Note section;

    public MediaPlayer backgroundPlayer;

    public ViewPager viewPager;
    public StepProgressBarView stepProgress;

    public TextToSpeech textToSpeech;
    public boolean speechReady;
    public RunViewModel viewModel;

    /**
     * Counts onResume calls, not the current page: it is 0 before the first resume, 1 after it,
     * and grows by one each time the screen comes back.
     */
    public int currentIndex = 0;
    public boolean speechActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_run);
        // Keeps the display on for the whole session while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // NewInstanceFactory builds RunViewModel with its no-argument constructor, and the
        // provider keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.NewInstanceFactory.getInstance()).get(RunViewModel.class);

        section = getIntent().getParcelableExtra("section");

        workouts = new ArrayList<>();

        // The items are copied into the list created above, so later code always has a list even
        // when the extra is missing.
        ArrayList<ExerciseEntry> workoutItems = getIntent().getParcelableArrayListExtra("workouts");
        if (workoutItems != null) {
            workouts.addAll(workoutItems);
        }

        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            speechActive = false;
        }

        try {
            // Uses the default engine when no engine is set, otherwise the named one with a
            // different listener. If construction throws, textToSpeech stays null.
            textToSpeech = AppPrefs.getInstance().getSelectedEngine() == null
                    ? new TextToSpeech(this, new RunTtsInitListener(this))
                    : new TextToSpeech(this, new RunTtsInitFallbackListener(this),
                    AppPrefs.getInstance().getSelectedEngine().packageName);

        } catch (Exception ignored) {
        }

        viewPager = findViewById(R.id.view_pager);

        SectionPagerAdapter sectionAdapter = new SectionPagerAdapter(getSupportFragmentManager(), workouts);
        viewPager.setAdapter(sectionAdapter);
        // Only the neighbours of the current page stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);

        stepProgress = findViewById(R.id.step_progress);
        // The indicator gets one step per exercise and starts on step 0, matching
        // setCurrentItem(0).
        stepProgress.setup(workouts.size());
        IndicatorAdapter indicatorAdapter = stepProgress.adapter;
        indicatorAdapter.selectedIndex = 0;
        indicatorAdapter.notifyDataSetChanged();

        // Created and set to loop but not started; playBackgroundMusic starts it from onResume.
        backgroundPlayer = MediaPlayer.create(this, R.raw.play_background);
        backgroundPlayer.setLooping(true);

        // Each LiveData is observed with this activity as lifecycle owner, so callbacks run only
        // while it is at least started and are removed once it is destroyed.
        viewModel.previousEvent.observe(this, new ActivityCallbackHandler(this));
        viewModel.nextEvent.observe(this, new ChallengeDataObserver(this));
        viewModel.runState.observe(this, new RunCallback(this));
        viewModel.listEvent.observe(this, new ListCallbackHandler(1, this));
        viewModel.stateEvent.observe(this, new DefaultObserver());
        viewModel.runListEvent.observe(this, new RunListCallbackHandler(1, this));
        viewModel.labelData.observe(this, new ActivityCallback(1, this));
        viewModel.audioToggled.observe(this, new RunAudioObserver(this));
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The view model and the indicator both follow the selected page.
        viewModel.currentPosition.setValue(position);
        IndicatorAdapter indicatorAdapter = stepProgress.adapter;
        indicatorAdapter.selectedIndex = position;
        indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens QuitDialog with a holder for this activity.
        new QuitDialog(new RunActivityHolder(RunActivity.this)).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        // The speech engine and the looping music go with the screen.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the resume counter, so the first pause after the first resume sends 1.
        viewModel.pauseCount.setValue(currentIndex);
        Log.e("status", "pause");
        if (backgroundPlayer != null
                && backgroundPlayer.isPlaying()) {
            backgroundPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume sends nothing; later resumes send the count before it is incremented.
        // Trace: first resume sends nothing and sets 1, the pause then sends pauseCount 1, and the
        // next resume sends resumeCount 1 and sets 2.
        if (currentIndex > 0) {
            viewModel.resumeCount.setValue(currentIndex);
        }
        currentIndex++;
        Log.e("status", "resume");
        playBackgroundMusic();
    }

    public void playBackgroundMusic() {
        // "audio_background" defaults to true when unset. When it is off, nothing is started,
        // though a track that is already playing is not stopped here.
        boolean audioEnabled = AppPrefs.getInstance().preferences.getBoolean("audio_background", true);
        if (audioEnabled) {
            // A player is created again if none is held.
            if (backgroundPlayer == null) {
                backgroundPlayer = MediaPlayer.create(this, R.raw.play_background);
                backgroundPlayer.setLooping(true);
            }

            if (!backgroundPlayer.isPlaying()) {
                backgroundPlayer.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "stop_audio" is handled, and it halts any speech in progress.
        if (event.action.equals("stop_audio")) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    public void completeSession(boolean isChallenge, boolean isCompleted) {
        // Only a completed challenge is saved: the "challenge" extra gets status 2 and is
        // inserted, and the insert's result is not observed.
        if (isChallenge && isCompleted) {
            Challenge challenge = getIntent().getParcelableExtra("challenge");
            challenge.status = 2;

            ChallengeRepository.getInstance().getClass();
            ChallengeRepository.insertChallengeUser(challenge).subscribe();
        }

        WorkoutUserRepository.getInstance().getClass();
        // Runs for every outcome, passing the completion and challenge flags on to
        // RunFinishConsumer.
        WorkoutUserRepository.loadWorkoutUsers(section.tags)
                .subscribe(new RunFinishConsumer(this, isCompleted, isChallenge));
    }

    public static final int DEFAULT_VALUE = 0;

}

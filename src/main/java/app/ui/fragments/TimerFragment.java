/*
 * One exercise page of a run. It runs its countdowns only while the activity-scoped RunViewModel's
 * currentPosition equals this page's position. The get-ready countdown is polled from a
 * main-thread handler every 100 ms until it ends, then the exercise starts, then a rest or the
 * end-of-run event follows. Leaving the page detaches the pause and resume observers and cancels
 * every timer, so a return restarts from get-ready. Signals to the activity and other pages go
 * through view-model LiveData.
 */
package app.ui.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.dialog.DialogClickListener2;
import app.dialog.NavigationClickListener2;
import app.listeners.GoalClickListener;
import app.listeners.SectionClickListener;
import app.listeners.SettingsClickListener2;
import app.listeners.SettingsClickListener3;
import app.ui.listeners.FragmentClickListener;
import app.ui.listeners.MultiActionClickListener;
import base.BaseFragment;
import model.ExerciseEntry;
import prefs.AppPrefs;
import viewmodel.RunViewModel;

/**
 * One exercise page of a run. When it becomes the page shown it counts down a get-ready time,
 * then the exercise (a timed countdown, or repetitions the user confirms), then a rest before
 * the next page. Its buttons move between pages, restart it, close the run, open the exercise's
 * video and the sound options, and turn the background music on or off.
 */
public class TimerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public final ExerciseEntry currentExercise;
    public final int currentPosition;
    public RunViewModel viewModel;
    public TextView exerciseText;
    public TextView restText;
    public ProgressBar exerciseProgress;
    public ProgressBar progressBar;
    /**
     * Get-ready length in seconds, from the countdown_time setting (default 15).
     */
    public int progressSeconds;
    /**
     * Each countdown field is null when not running, and stopTimers nulls all three.
     */
    public ProgressCountDown progressCountDown;
    public RestCountDown restCountDown;
    public ExerciseCountDown exerciseCountDown;
    public boolean isResumed = true;
    /**
     * Keeps a repeated emission of the same page from restarting a page that is already counting.
     */
    public boolean animationRunning;
    public ObjectAnimator audioAnimator;
    /**
     * On the main looper, so awaitReady runs on the UI thread, and stopTimers can drop every
     * pending post at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as fields so removeObserver gets the same instances that observe registered.
     */
    private final PauseObserver pauseObserver = new PauseObserver(this);
    private final ResumeObserver resumeObserver = new ResumeObserver(this);
    private View readyLayout;
    private View exerciseLayout;
    private View restLayout;

    public TimerFragment(ExerciseEntry exercise, int position) {
        this.currentExercise = exercise;
        this.currentPosition = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_timer, container, false);
        // Scoped to the activity, so every page of the run shares one view model and its events.
        viewModel = new ViewModelProvider(requireActivity()).get(RunViewModel.class);
        ((TextView) v.findViewById(R.id.txt_title)).setText(currentExercise.exercise.getDescription());
        readyLayout = v.findViewById(R.id.layout_ready);
        exerciseLayout = v.findViewById(R.id.layout_exercise);
        restLayout = v.findViewById(R.id.layout_rest);
        progressBar = v.findViewById(R.id.progress_ready);
        exerciseText = v.findViewById(R.id.txt_exercise);
        exerciseProgress = v.findViewById(R.id.progress_exercise);
        restText = v.findViewById(R.id.txt_rest);
        v.findViewById(R.id.btn_done).setOnClickListener(new ConfirmClickListener(this));
        v.findViewById(R.id.btn_skip).setOnClickListener(new MultiActionClickListener(2, this));
        v.findViewById(R.id.btn_previous).setOnClickListener(new GoalClickListener(3, this));
        v.findViewById(R.id.btn_next).setOnClickListener(new SectionClickListener(2, this));
        v.findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        v.findViewById(R.id.btn_close).setOnClickListener(new SettingsClickListener2(3, this));
        v.findViewById(R.id.btn_sound).setOnClickListener(new FragmentClickListener(1, this));
        v.findViewById(R.id.btn_video).setOnClickListener(new NavigationClickListener2(1, this));
        v.findViewById(R.id.img_thumb).setOnClickListener(new DialogClickListener2(1, this));
        View audio = v.findViewById(R.id.btn_audio_background);
        audio.setOnClickListener(new SettingsClickListener3(3, this));
        // A full turn every 3000 ms, repeating forever, at a steady speed. It only spins while
        // audio_background is on (default on).
        audioAnimator = ObjectAnimator.ofFloat(audio, "rotation", 0f, 360f);
        audioAnimator.setDuration(3000);
        audioAnimator.setRepeatCount(ValueAnimator.INFINITE);
        audioAnimator.setInterpolator(new LinearInterpolator());
        if (AppPrefs.getInstance().preferences.getBoolean("audio_background", true)) {
            audioAnimator.start();
        }
        show(readyLayout);
        // Fires on each page change. Only the page whose position matches attaches observers and
        // starts counting, and every other page stops.
        viewModel.currentPosition.observe(getViewLifecycleOwner(), page -> {
            if (page == currentPosition) {
                viewModel.pauseCount.observe(getViewLifecycleOwner(), pauseObserver);
                viewModel.resumeCount.observe(getViewLifecycleOwner(), resumeObserver);
                if (!animationRunning) {
                    startAnimation();
                }
            } else {
                viewModel.pauseCount.removeObserver(pauseObserver);
                viewModel.resumeCount.removeObserver(resumeObserver);
                // Leaving the page cancels its countdowns and clears animationRunning, so coming
                // back starts over.
                stopTimers();
            }
        });
        return v;
    }

    /** Starts the page over: the get-ready countdown, then the exercise. */
    public void startAnimation() {
        animationRunning = true;
        show(readyLayout);
        // With the default of 15, the bar's max is 15000 and the countdown lasts 15000 ms, so both
        // use milliseconds.
        progressSeconds = AppPrefs.getInstance().preferences.getInt("countdown_time", 15);
        progressBar.setMax(progressSeconds * 1000);
        announce(currentExercise.exercise.getDescription());
        progressCountDown = new ProgressCountDown(this, progressSeconds * 1000L);
        progressCountDown.start();
        // The first check is 100 ms in. awaitReady then keeps polling until the get-ready
        // countdown ends.
        handler.postDelayed(this::awaitReady, 100);
    }

    private void awaitReady() {
        // Reposts while the countdown still runs. Once it has ended, the exercise starts. If
        // stopTimers nulled it, polling just stops.
        if (progressCountDown != null && progressCountDown.running) {
            handler.postDelayed(this::awaitReady, 100);
        } else if (progressCountDown != null) {
            startExercise();
        }
    }

    private void startExercise() {
        show(exerciseLayout);
        // Kind 0 is timed. A 30-second duration gives a bar max of 30 and a 30000 ms countdown.
        // Other kinds show the amount text, hide the bar, and start no countdown.
        if (currentExercise.exercise.kind == 0) {
            exerciseProgress.setMax(currentExercise.duration);
            exerciseCountDown = new ExerciseCountDown(this, currentExercise.duration * 1000L);
            exerciseCountDown.start();
        } else {
            exerciseText.setText(currentExercise.getAmountText());
            exerciseProgress.setVisibility(View.GONE);
        }
    }

    /** The timed exercise is over: rest before the next page, or end the run on the last one. */
    public void finishTimer() {
        // With the default of 30, the rest lasts 30000 ms. The value is read before the last-page
        // check but used only after it.
        int rest = AppPrefs.getInstance().preferences.getInt("rest_set", 30);
        if (isLastPage()) {
            // The last page fires nextEvent instead of resting.
            viewModel.nextEvent.setValue(null);
            return;
        }
        show(restLayout);
        announce(getString(R.string.tips));
        restCountDown = new RestCountDown(this, rest * 1000L);
        restCountDown.start();
    }

    private boolean isLastPage() {
        androidx.viewpager.widget.PagerAdapter pages = ((androidx.viewpager.widget.ViewPager) requireActivity()
                .findViewById(R.id.view_pager)).getAdapter();
        // A missing adapter counts as the last page. With 5 pages, position 4 or higher is last.
        return pages == null || currentPosition >= pages.getCount() - 1;
    }

    public void reload() {
        // Stopping first clears animationRunning and any old countdowns, so startAnimation begins
        // from a blank state.
        stopTimers();
        startAnimation();
    }

    public void onCloseClicked() {
        // The null value carries nothing. The set itself is the signal to observers.
        viewModel.runListEvent.setValue(null);
    }

    /** Opens the video of this page's exercise. */
    public void openVideo() {
        viewModel.listEvent.setValue(null);
    }

    /** Says the text, when the run speaks. */
    public void announce(String text) {
        // Passed through labelData for whoever observes it to speak.
        viewModel.labelData.setValue(text);
    }

    private void stopTimers() {
        // A null token removes every pending post, including awaitReady polls.
        handler.removeCallbacksAndMessages(null);
        // Cancels whichever countdowns exist and skips the null ones.
        for (timer.CountDownBase countDown : new timer.CountDownBase[]{progressCountDown, exerciseCountDown, restCountDown}) {
            if (countDown != null) {
                countDown.cancel();
            }
        }
        progressCountDown = null;
        exerciseCountDown = null;
        restCountDown = null;
        animationRunning = false;
    }

    /**
     * Exactly one of the three layouts is visible at a time.
     */
    private void show(View layout) {
        readyLayout.setVisibility(layout == readyLayout ? View.VISIBLE : View.GONE);
        exerciseLayout.setVisibility(layout == exerciseLayout ? View.VISIBLE : View.GONE);
        restLayout.setVisibility(layout == restLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Timers and the spin are stopped before the view goes, so neither outlives it.
        stopTimers();
        audioAnimator.cancel();
        super.onDestroyView();
    }
}

/*
 * Edits one exercise entry's target in a non-cancelable dialog: a duration for exercises of kind
 * 0, and a rep count for any other kind. syncFromWorkout copies the entry's value into the
 * matching LiveData in counters, observeCounters renders each change into txt_time, and increment
 * and decrement adjust the value within fixed bounds. Long presses set increasing or decreasing
 * and start RepeatRunnable on handler, which keeps stepping until both flags are cleared. The host
 * activity is told about dismissal when it listens for it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.ads.DurationFormatter;
import base.BaseDialogFragment;
import app.listeners.SettingsClickListener;
import app.listeners.TimePickerClickListener;
import app.util.ImageLoader;
import viewmodel.WorkoutViewModel;
import model.ExerciseEntry;
import androidx.lifecycle.LifecycleOwner;

public final class EditWorkoutDialog extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public ExerciseEntry workout;
    /**
     * RepeatRunnable reads these flags on each tick. When both are true, increasing wins, and the
     * loop ends only when both are false.
     */
    public boolean increasing = false;
    public boolean decreasing = false;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the dialog, and
     * every RepeatRunnable tick runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the duration and reps LiveData. Only the one matching the exercise kind is filled,
     * observed and changed.
     */
    public WorkoutViewModel counters = new WorkoutViewModel();

    public EditWorkoutDialog(ExerciseEntry exerciseEntry) {
        cancelable = false;
        workout = exerciseEntry;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        rootView = layoutInflater.inflate(R.layout.dialog_edit_workout, container, false);
        return rootView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void setupClickListeners() {
        rootView.findViewById(R.id.btn_close).setOnClickListener(new DialogOpenClickListener(0, this));
        rootView.findViewById(R.id.btn_increase).setOnClickListener(new app.listeners.ActionClickListener2(1, this));
        rootView.findViewById(R.id.btn_increase).setOnTouchListener(new FirstButtonTouchListener(this));
        rootView.findViewById(R.id.btn_increase).setOnLongClickListener(new FirstButtonLongClickListener(this));
        rootView.findViewById(R.id.btn_reduce).setOnClickListener(new NavigationClickListener(0, this));
        rootView.findViewById(R.id.btn_reduce).setOnTouchListener(new SecondButtonTouchListener(this));
        rootView.findViewById(R.id.btn_reduce).setOnLongClickListener(new ReduceLongClickListener(this));
        rootView.findViewById(R.id.btn_reset).setOnClickListener(new SettingsClickListener(1, this));
        rootView.findViewById(R.id.btn_save).setOnClickListener(new TimePickerClickListener(1, this));
        // Mode 0 of ActionClickListener2 in this package launches VideoWorkoutActivity with this
        // dialog's workout.
        rootView.findViewById(R.id.img_cam).setOnClickListener(new ActionClickListener2(0, this));
    }

    @Override
    public final void syncFromWorkout() {
        // This must run before increment or decrement, because those unbox getValue(), which
        // throws NullPointerException while the LiveData is still empty.
        if (workout.exercise.kind == 0) {
            counters.duration.setValue(workout.duration);
        } else {
            counters.reps.setValue(workout.reps);
        }
    }

    @Override
    public final void observeCounters() {
        LiveData liveData;
        LifecycleOwner viewLifecycleOwner;
        Observer observer;
        // Observes the same LiveData that syncFromWorkout filled, tied to the view lifecycle so
        // that updates stop when the view is destroyed.
        if (workout.exercise.kind == 0) {
            liveData = counters.duration;
            viewLifecycleOwner = getViewLifecycleOwner();
            observer = new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Integer value = (Integer) obj;
                    ((AppCompatTextView) rootView.findViewById(R.id.txt_time)).setText(DurationFormatter.format(value));
                }
            };
        } else {
            liveData = counters.reps;
            viewLifecycleOwner = getViewLifecycleOwner();
            observer = new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Integer value = (Integer) obj;
                    ((AppCompatTextView) rootView.findViewById(R.id.txt_time)).setText("" + value);
                }
            };
        }
        liveData.observe(viewLifecycleOwner, observer);
    }

    @Override
    public final void onViewCreated() {
        ((TextView) rootView.findViewById(R.id.txt_title)).setText(workout.exercise.getDescription());
        ((TextView) rootView.findViewById(R.id.txt_description)).setText(workout.exercise.getName());
        ImageView imageView = rootView.findViewById(R.id.img_thumb);
        ImageLoader.load(getContext(), ImageLoader.exerciseImage(workout.exercise.notes), imageView);

        // The "each side" note appears only for per-side exercises of kind 1; it is hidden for
        // kind 0 and all other kinds.
        if (workout.exercise.kind == 1 && workout.exercise.perSide) {
            rootView.findViewById(R.id.txt_each_side).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.txt_each_side).setVisibility(View.GONE);
        }
    }

    // Repeats the step every 50 ms while a button is held down
    public final class RepeatRunnable implements Runnable {
        @Override
        public final void run() {
            EditWorkoutDialog dialog = EditWorkoutDialog.this;
            Handler handler;
            RepeatRunnable runnable;
            // Each tick posts a fresh RepeatRunnable 50 ms later, so clearing both flags stops the
            // chain at the next tick, which then returns without reposting.
            if (dialog.increasing) {
                dialog.increment();
                EditWorkoutDialog dialog2 = EditWorkoutDialog.this;
                handler = dialog2.handler;
                runnable = dialog2.new RepeatRunnable();
            } else if (!dialog.decreasing) {
                return;
            } else {
                dialog.decrement();
                EditWorkoutDialog dialog3 = EditWorkoutDialog.this;
                handler = dialog3.handler;
                runnable = dialog3.new RepeatRunnable();
            }
            handler.postDelayed(runnable, 50L);
        }
    }

    public final void increment() {
        int currentValue;
        MutableLiveData<Integer> liveData;
        if (workout.exercise.kind == 0) {
            currentValue = counters.duration.getValue();
            // The value is clamped before one is added, so the duration tops out at 3599: 3598
            // becomes 3599, and 3599 is clamped to 3598 and written back as 3599.
            if (currentValue >= 3598) {
                currentValue = 3598;
            }
            liveData = counters.duration;
        } else {
            currentValue = counters.reps.getValue();
            // Reps use the same clamp-then-add step, which gives a ceiling of 200.
            if (currentValue >= 199) {
                currentValue = 199;
            }
            liveData = counters.reps;
        }
        liveData.setValue(currentValue + 1);
    }

    public final void decrement() {
        // Starting at 2 means any current value of 2 or below is written back as 1: 5 becomes 4,
        // while 2 and 1 both become 1. The same floor applies to duration and reps.
        int value = 2;
        MutableLiveData<Integer> liveData;
        if (workout.exercise.kind == 0) {
            int currentValue = counters.duration.getValue();
            if (currentValue > 2) {
                value = currentValue;
            }
            liveData = counters.duration;
        } else {
            int currentValue = counters.reps.getValue();
            if (currentValue > 2) {
                value = currentValue;
            }
            liveData = counters.reps;
        }
        liveData.setValue(value - 1);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Activities that do not implement OnDismissListener are skipped.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((android.content.DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}

/*
 * Shows a dialog, with cancelable set to false, for changing one exercise entry's time or rep
 * count. Both constructors prepare a completed ExerciseEntry. The overridden hooks inflate the
 * layout, bind text and image, copy the entry's value into WorkoutViewModel and observe it into
 * txt_time. Throughout, exercise kind 0 works on duration and any other kind on reps. The increase
 * and reduce buttons change the view-model value within fixed bounds. RepeatTask repeats that
 * change while the increasing or reducing flag is set, and onDismiss passes the entry to the host
 * activity.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.listeners.ChallengeClickListener;
import app.listeners.SettingsClickListener2;
import app.ui.listeners.ChoiceClickListener;
import app.ui.listeners.MultiActionClickListener;

import app.ads.DurationFormatter;

import base.BaseDialogFragment;

import callbacks.DataListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.util.ImageLoader;

import model.Exercise;
import model.ExerciseEntry;

import viewmodel.WorkoutViewModel;

public final class EditWorkoutDialog2 extends BaseDialogFragment {

    public static final int DEFAULT_STATE
            = 0;

    public ExerciseEntry workoutState;

    /**
     * Read by RepeatTask on every tick; while either flag stays true, the counter keeps stepping
     * every 50 ms.
     */
    public boolean increasing = false;

    public boolean reducing = false;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates the dialog.
     */
    public Handler handler = new Handler();

    /**
     * syncProgress must fill the value for the exercise kind before increaseCounter or
     * reduceCounter run, since they unbox getValue() and a null would throw.
     */
    public WorkoutViewModel viewModel
            = new WorkoutViewModel();


         /**
          * Changes the passed entry in place rather than copying it. It is marked completed,
          * renamed to its exercise key and given a new id of key, dash and DurationFormatter.currentStamp().
          */
         public EditWorkoutDialog2(ExerciseEntry context) {

                cancelable = false;

                workoutState = context;

                workoutState.completed = true;

                workoutState.name = workoutState.exercise.key;

                workoutState.id = workoutState.exercise.key
                    + "-" + DurationFormatter.currentStamp();
    }

    /**
     * Builds a fresh entry from the exercise, copying its amount as the duration along with its
     * reps and weight. The passed Exercise itself is left unchanged.
     */
    public EditWorkoutDialog2(Exercise context) {

                cancelable = false;

                workoutState = new ExerciseEntry(
                                            context.key);

                workoutState.duration = context.amount;

                workoutState.reps = context.reps;

                workoutState.exercise = context;

                workoutState.weight = context.weight;

                workoutState.completed = true;

                workoutState.name = context.key;

                workoutState.id = context.key
                    + "-" + DurationFormatter.currentStamp();
    }

        @Override
        public final View onCreateView(LayoutInflater li, ViewGroup container) {

                rootView = li.inflate(R.layout.dialog_edit_workout,
                        container,false);

        return rootView;
    }

        @Override
        public final void syncProgress() {

        // Seeds the counter from the entry, setting only the one LiveData that the kind selects.
        if (workoutState.exercise.kind == 0)
        {
                viewModel.duration
                        .setValue(workoutState.duration);
        }

         else
         {
                 viewModel.reps.setValue(
                         workoutState.reps);
         }
     }

    /**
     * Both counters write into txt_time. Duration is formatted through DurationFormatter.format, while reps are shown
     * as the plain number.
     */
    @Override
    public final void observeCounter() {

        if (workoutState.exercise.kind == 0)
        {
                viewModel.duration
                .observe(getViewLifecycleOwner(), new Observer<Integer>(){
                        @Override
                        public void onChanged(Integer value) {

                         ((AppCompatTextView)rootView
                                .findViewById(R.id.txt_time))

                                .setText(DurationFormatter.
                                format(value));
                      }
           });
        }

         else
         {
                viewModel.reps
                .observe(getViewLifecycleOwner(), new Observer<Integer>(){
                        @Override
                        public void onChanged(Integer value) {

                        ((AppCompatTextView)rootView
                                .findViewById(R.id.txt_time))

                                .setText(("" + value));
                      }
            });
        }
    }

    @Override
    public final void bindViews() {

        ((TextView) rootView.findViewById(R.id.txt_title))
         .setText(workoutState.exercise.getDescription());

        ((TextView) rootView.findViewById(R.id.txt_description))
         .setText(workoutState.exercise.getName());

        ImageView thumb = (ImageView)rootView.findViewById(R.id.img_thumb);

        ImageLoader.load(getContext(),
                ImageLoader.exerciseImage(workoutState.exercise.notes), thumb);

        ((Button) rootView.findViewById(R.id.btn_save))
                .setText(getResources().getString(R.string.replace));

        // The each-side label is shown only for kind 1 exercises marked perSide. Every other case
        // hides it.
        if (workoutState.exercise.kind == 1
                && workoutState.exercise.perSide)
                {
                rootView.findViewById(R.id.txt_each_side)
                        .setVisibility(View.VISIBLE);
        }

          else {

                rootView.findViewById(R.id.txt_each_side)
                        .setVisibility(View.GONE);
            }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void setListeners() {

        rootView.findViewById(R.id.btn_close)
            .setOnClickListener(new ChallengeClickListener(1, this));

        // Increase and reduce each get click, touch and long-press listeners. RepeatTask repeats a
        // step only while the matching flag is set.
        rootView.findViewById(R.id.btn_increase)
            .setOnClickListener(new ChoiceClickListener(1,this));

        rootView.findViewById(R.id.btn_increase)
            .setOnTouchListener(new TouchReleaseListener(this));

        rootView.findViewById(R.id.btn_increase)
            .setOnLongClickListener(new LongPressListener(this));

        rootView.findViewById(R.id.btn_reduce)
            .setOnClickListener(new DialogClickListener2(0, this));

        rootView.findViewById(R.id.btn_reduce)
            .setOnTouchListener(new TouchReleaseAltListener(this));

        rootView.findViewById(R.id.btn_reduce)
            .setOnLongClickListener(new LongPressAltListener(this));

        rootView.findViewById(R.id.btn_reset)
            .setOnClickListener(new NavigationClickListener2(0, this));

        rootView.findViewById(R.id.btn_save)
            .setOnClickListener(new SettingsClickListener2(2, this));

        rootView.findViewById(R.id.img_cam)
            .setOnClickListener(new MultiActionClickListener(1,this));
    }

    public final void increaseCounter() {

        int stored = 0;

        if (workoutState.exercise.kind == 0) {

            stored = viewModel.duration.getValue();

            // Clamps before adding one, so the duration never goes above 3599. For example, 3598
            // becomes 3599, and 3599 or any larger value also ends at 3599.
            stored = stored < 3598 ?
                    stored : 3598;

            viewModel.duration
                .setValue(((int)stored + 1));
        }

         else {

            stored = viewModel.reps.getValue();

            // Reps get the same clamp with a ceiling of 200: 150 becomes 151, while 199 and 250
            // both end at 200.
            stored = stored < 199 ?
                    stored : 199;

            viewModel.reps
                .setValue(((int)stored + 1));

            }
    }

    public final void reduceCounter() {

        int stored = DEFAULT_STATE;

        if (workoutState.exercise.kind == 0) {

            stored = viewModel.duration.getValue();

            // Raises anything below 2 to 2 before subtracting, so the value never drops below 1.
            // For example, 5 becomes 4, while 2 and 0 both become 1.
            stored = stored > 2 ?
                    stored : 2;

            viewModel.duration
                .setValue(((int)stored - 1));
            }

             else {

            stored = viewModel.reps.getValue();

            // Reps use the same floor of 1.
            stored = stored > 2 ?
                    stored : 2;

            viewModel.reps
                .setValue(((int)stored - 1));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Only an activity that implements DataListener hears about the dismissal; it gets code 5
        // and the entry object itself.
        if ((activity instanceof DataListener)) {
            ((DataListener) activity).onDataChanged(
                5,
                  workoutState
              );
         }
     }

        // Repeats the increase or reduce step every 50 ms while the matching flag is set.
        public final class RepeatTask implements Runnable {
        @Override
        public final void run() {
           // increasing is checked first, so if both flags are set only the increase step runs.
           // Each run posts a new task, and the chain stops on the first run that finds both flags
           // false.
           if (increasing) {
                increaseCounter();
                handler.postDelayed(
                        new RepeatTask(), 50L);
           } else if (reducing) {
              reduceCounter();
                handler.postDelayed(
                        new RepeatTask(), 50L);
           }
        }
     }
}

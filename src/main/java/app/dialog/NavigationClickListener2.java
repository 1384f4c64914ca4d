/*
 * Handles clicks for three screens, chosen by an action code fixed at construction: 0 resets an
 * EditWorkoutDialog2's edited value to the exercise's stored figure, 1 opens a TimerFragment's
 * video, and any other code opens HistoryActivity from a WeeklyReportFragment.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.fragments.TimerFragment;
import app.ui.fragments.WeeklyReportFragment;
import model.Exercise;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.HistoryActivity;

public final class NavigationClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final Fragment host;

    @Override
    public final void onClick(View view) {
        // The host must be of the type its action casts to, or the click throws
        // ClassCastException.
        switch (this.action) {
            case 0: {
                EditWorkoutDialog2 dialog = (EditWorkoutDialog2) this.host;
                Exercise exercise = dialog.workoutState.exercise;
                androidx.lifecycle.MutableLiveData<Integer> target;
                int value;
                // Resets the edited value to the exercise's stored one. Type 0 (timed) uses duration
                // and every other type uses reps.
                if (exercise.kind != 0) {
                    target = dialog.viewModel.reps;
                    value = exercise.reps;
                } else {
                    target = dialog.viewModel.duration;
                    value = exercise.amount;
                }

                // Example: a timed exercise (kind 0) with amount 30 sets viewModel.duration to 30,
                // while an exercise of any other kind with reps 12 sets viewModel.reps to 12.
                target.setValue(value);
                return;
            }
            case 1:
                ((TimerFragment) this.host).openVideo();
                return;
            default: {
                Fragment fragment = (WeeklyReportFragment) this.host;
                Intent intent = new Intent(fragment.getContext(), HistoryActivity.class);
                fragment.getActivity().startActivity(intent);
                // Passing zero for both animation resources turns off the transition, so
                // HistoryActivity appears without an animation.
                fragment.getActivity().overridePendingTransition(0, 0);
                return;
            }
        }
    }

    public NavigationClickListener2(int action, Fragment host) {
        this.action = action;
        this.host = host;
    }
}

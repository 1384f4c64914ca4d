/*
 * Handles four click actions by type code: opening the first-day-of-week dialog during onboarding,
 * opening the weekly-days dialog from the goal settings screen, closing the BMI dialog, and
 * toggling background audio from the timer fragment. The toggle flips the stored audio_background
 * flag, then either runs the audio button's animator or pauses it and resets the button. It then
 * signals the view model.
 */
package app.listeners;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideGoalActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SettingGoalActivity;

import app.dialog.BmiDialogFragment;
import app.dialog.FirstDayOfWeekDialog;
import app.dialog.WeeklyDaysDialog;
import app.ui.fragments.TimerFragment;
import prefs.AppPrefs;

public final class SettingsClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener3(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideGoalActivity goalActivity = (GuideGoalActivity) target;
                int goalDefault = GuideGoalActivity.DEFAULT_VALUE;
                goalActivity.getClass();
                new FirstDayOfWeekDialog(goalActivity.firstDayOfWeek).showDialog(goalActivity.getSupportFragmentManager());
                break;
            case 1:
                SettingGoalActivity settingActivity = (SettingGoalActivity) target;
                int settingDefault = SettingGoalActivity.DEFAULT_VALUE;
                settingActivity.getClass();
                new WeeklyDaysDialog(settingActivity.numberDaysOfWeek).showDialog(settingActivity.getSupportFragmentManager());
                break;
            case 2:
                BmiDialogFragment bmiDialog = (BmiDialogFragment) target;
                int metricUnit = BmiDialogFragment.METRIC_UNIT;
                bmiDialog.dismiss();
                break;
            default:
                TimerFragment exerciseFragment = (TimerFragment) target;
                int fragmentDefault = TimerFragment.DEFAULT_VALUE;
                exerciseFragment.getClass();
                // A missing preference reads as on, so the first tap turns it off.
                boolean audioBackground = AppPrefs.getInstance().preferences.getBoolean("audio_background", true);
                audioBackground = !audioBackground;
                AppPrefs.getInstance().preferences.edit().putBoolean("audio_background", audioBackground).apply();
                if (audioBackground) {
                    exerciseFragment.audioAnimator.start();
                } else {
                    exerciseFragment.audioAnimator.pause();
                    // When audio is turned off, the animator is paused and the audio button's
                    // rotation is set back to 0.
                    exerciseFragment.rootView.findViewById(R.id.btn_audio_background).setRotation(0f);
                }
                // The preference is saved before this signal, so observers that read it, as
                // RunAudioObserver does, see the new value.
                exerciseFragment.viewModel.audioToggled.setValue(null);
                break;
        }
    }
}

/*
 * Handles three click actions selected by a type code. The first saves the onboarding goal
 * settings and moves on to the reminder step. The second opens the first-day-of-week dialog from
 * the goal settings screen. The last saves the BMI dialog's weight and height: imperial input is
 * converted to kilograms and centimetres and both are stored as defaults in shared preferences.
 * The weight is then written into today's daily log through the day-history repository, and the
 * dialog closes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.DateTools;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideGoalActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideReminderActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SettingGoalActivity;

import app.dialog.BmiDialogFragment;
import app.dialog.FirstDayOfWeekDialog;
import model.DailyLog;
import prefs.AppPrefs;
import app.data.query.DayHistoryRepository;

import java.util.Calendar;

public final class GoalSaveClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GoalSaveClickListener(int type, Object target) {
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
                // Both goal values are written before the next activity starts, so the reminder
                // screen follows the choices just made. Each value is saved with its own editor
                // and apply().
                AppPrefs.getInstance().preferences.edit().putInt("first_day_of_week", goalActivity.firstDayOfWeek).apply();
                AppPrefs.getInstance().preferences.edit().putInt("number_days_of_weekly", goalActivity.numberDaysOfWeek).apply();
                goalActivity.startActivity(new Intent(goalActivity, GuideReminderActivity.class));
                // finish() drops the goal step from the back stack. The zero transition animations
                // make the switch instant.
                goalActivity.finish();
                goalActivity.overridePendingTransition(0, 0);
                break;
            case 1:
                SettingGoalActivity settingActivity = (SettingGoalActivity) target;
                int settingDefault = SettingGoalActivity.DEFAULT_VALUE;
                settingActivity.getClass();
                new FirstDayOfWeekDialog(settingActivity.firstDayOfWeek).showDialog(settingActivity.getSupportFragmentManager());
                break;
            default:
                BmiDialogFragment bmiDialog = (BmiDialogFragment) target;
                bmiDialog.changed = true;
                // Empty or non-numeric text saves nothing and keeps the dialog open. `changed` is
                // already true by then.
                float weight;
                float height;
                try {
                    weight = Float.parseFloat(bmiDialog.weightField.getText().toString());
                    height = Float.parseFloat(bmiDialog.heightField.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }

                // Unit system 1 means the fields hold pounds and feet. Example: 154 / 2.20462 ≈
                // 69.85 kg, and 5.5 ft × 30.48 = 167.64 cm.
                if (bmiDialog.unitSystem == 1) {
                    weight /= 2.20462f;
                    height *= 30.48f;

                    // 5ft5in
                    if (height >= 164.89f && height <= 165.1f) {
                        // Any converted height from 164.89 to 165.1 cm is snapped to exactly 165.
                        // For example, 5 ft 5 in entered as 5.4167 ft gives about 165.10.
                        height = 165f;
                    }
                }

                // With unit system 1 both values are now in kg and cm. Any other unit system
                // stores the parsed numbers as entered.
                AppPrefs.getInstance().preferences.edit().putFloat("weight_default", weight).apply();
                AppPrefs.getInstance().preferences.edit().putFloat("height_default", height).apply();

                float weightKg = weight;

                io.reactivex.Completable insertTask;
                // Today's weight goes into the log found for id DateTools.f(). If none exists, a new log
                // is inserted.
                DailyLog oldDB = DayHistoryRepository.getInstance().findDayHistoryById(DateTools.f());
                if (oldDB == null) {
                    // The new log is built from a copy of the current time, so it is dated today.
                    DailyLog record = new DailyLog((Calendar) Calendar.getInstance().clone());
                    record.weight = weightKg;
                    insertTask = DayHistoryRepository.getInstance().insertDayHistory(record);
                } else {
                    oldDB.weight = weightKg;
                    insertTask = DayHistoryRepository.getInstance().updateDayHistory(oldDB);
                }

                // The write runs only once it is subscribed. Its disposable is handed to the
                // dialog to hold. The dialog is dismissed at once, without waiting for the write
                // to finish.
                bmiDialog.addDisposable(insertTask.subscribe());
                bmiDialog.dismiss();
                break;
        }
    }
}

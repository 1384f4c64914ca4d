/*
 * Runs one of five click actions, chosen by the type code and applied to a target of the matching
 * class. The actions are: leaving the intro for the goal step, launching a workout run from a
 * section's detail screen, selecting unit 0 on a weight-unit switch, saving a rest or countdown
 * duration from the rest dialog, and firing the next-event signal on a timer fragment.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideGoalActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.RunActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.WeightUnitSwitchView;

import app.dialog.RestSetDialogFragment;
import app.ui.fragments.TimerFragment;
import model.Challenge;
import prefs.AppPrefs;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideActivity guideActivity = (GuideActivity) target;
                int guideDefault = GuideActivity.DEFAULT_VALUE;
                guideActivity.getClass();
                guideActivity.startActivity(new Intent(guideActivity, GuideGoalActivity.class));
                // Unlike the detail case, the intro activity is not finished, so it stays on the
                // back stack.
                guideActivity.overridePendingTransition(0, 0);
                break;
            case 1:
                SectionDetailActivity detailActivity = (SectionDetailActivity) target;
                int detailState = SectionDetailActivity.DEFAULT_STATE;
                detailActivity.getClass();
                Intent intent = new Intent(detailActivity, RunActivity.class);
                // The run screen receives the section and its workout list. A challenge is added
                // only when the section's attachment type is 1, and it is taken from the intent
                // that opened the detail screen.
                intent.putExtra("section", detailActivity.sectionItem);
                intent.putExtra("workouts", detailActivity.items);

                if (detailActivity.sectionItem.attachment.type == 1) {
                    Challenge challenge = detailActivity.getIntent().getParcelableExtra("challenge");
                    intent.putExtra("challenge", challenge);
                }

                detailActivity.startActivity(intent);
                // The detail screen finishes once the run starts, so leaving the run does not
                // return to it.
                detailActivity.finish();
                break;
            case 2:
                WeightUnitSwitchView switchView = (WeightUnitSwitchView) target;
                // This mirrors the unit-1 branch of GoalClickListener. It has no effect when unit
                // 0 is already selected. Otherwise the listener is told, the buttons redraw and
                // the preference is saved, in that order.
                if (switchView.typeUnit != 0) {
                    switchView.typeUnit = 0;

                    if (switchView.listener != null) {
                        switchView.listener.onUnitChanged(switchView.typeUnit);
                    }

                    switchView.updateButtons();
                    AppPrefs.getInstance().setWeightUnit(switchView.typeUnit);
                }
                break;
            case 3:
                RestSetDialogFragment restDialog = (RestSetDialogFragment) target;
                // One dialog edits two settings, and isRest decides which key receives the timer's
                // current count. The counter must hold a value here, since it is unboxed with
                // intValue() before anything is saved.
                if (restDialog.isRest) {
                    AppPrefs.getInstance().preferences.edit().putInt("rest_set", restDialog.timer.counter.getValue().intValue()).apply();
                } else {
                    AppPrefs.getInstance().preferences.edit().putInt("countdown_time", restDialog.timer.counter.getValue().intValue()).apply();
                }
                restDialog.dismiss();
                break;
            default:
                TimerFragment exerciseFragment = (TimerFragment) target;
                exerciseFragment.viewModel.nextEvent.setValue(null);
                break;
        }
    }
}

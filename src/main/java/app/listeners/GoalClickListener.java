/*
 * Routes a click to one of four actions, chosen by the type code given at construction, on a
 * target whose class depends on that code. Type 0 opens the weekly-days dialog for the onboarding
 * goal screen. Type 1 switches a weight-unit view to unit 1. Type 2 shortens the rest dialog's
 * duration. Any other code fires the previous-event signal on a timer fragment.
 */
package app.listeners;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.GuideGoalActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.WeightUnitSwitchView;

import app.dialog.RestSetDialogFragment;
import app.dialog.WeeklyDaysDialog;
import app.ui.fragments.TimerFragment;
import prefs.AppPrefs;

public final class GoalClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the runtime class of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public GoalClickListener(int type, Object target) {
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
                new WeeklyDaysDialog(goalActivity.numberDaysOfWeek).showDialog(goalActivity.getSupportFragmentManager());
                break;
            case 1:
                WeightUnitSwitchView switchView = (WeightUnitSwitchView) target;
                // Acts only on a real change: a click while unit 1 is already selected notifies no
                // listener and writes no preference. Otherwise the listener hears the new unit
                // first, then the buttons redraw and the choice is saved.
                if (switchView.typeUnit != 1) {
                    switchView.typeUnit = 1;

                    if (switchView.listener != null) {
                        switchView.listener.onUnitChanged(switchView.typeUnit);
                    }

                    switchView.updateButtons();
                    AppPrefs.getInstance().setWeightUnit(switchView.typeUnit);
                }
                break;
            case 2:
                RestSetDialogFragment restDialog = (RestSetDialogFragment) target;
                int restDefault = RestSetDialogFragment.DEFAULT_ZERO;
                restDialog.decrementDuration();
                break;
            default:
                TimerFragment exerciseFragment = (TimerFragment) target;
                // Setting null is the whole signal. The value carries nothing, and only the
                // emission matters to observers of previousEvent.
                exerciseFragment.viewModel.previousEvent.setValue(null);
                break;
        }
    }
}

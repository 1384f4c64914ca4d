/*
 * Handles three clicks by type code: 0 switches a HeightUnitSwitchView to unit 1, 1 opens
 * VideoWorkoutActivity for the workout in EditWorkoutDialog2, and any other value ends the rest
 * countdown of a TimerFragment early. target must be of the class the type casts to.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import callbacks.UnitChangeListener;
import app.dialog.EditWorkoutDialog2;
import prefs.AppPrefs;
import app.ui.fragments.RestCountDown;
import app.ui.fragments.TimerFragment;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.VideoWorkoutActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.HeightUnitSwitchView;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HeightUnitSwitchView heightUnitSwitchView2 = (HeightUnitSwitchView) target;
                // Tapping while unit is already 1 does nothing, so the listener, the buttons and
                // the preference are not touched again.
                if (heightUnitSwitchView2.unit != 1) {
                    heightUnitSwitchView2.unit = 1;
                    UnitChangeListener unitChangeListener = heightUnitSwitchView2.listener;
                    // listener is optional; the unit is still shown and saved when it is null.
                    if (unitChangeListener != null) {
                        unitChangeListener.onUnitChanged(heightUnitSwitchView2.unit);
                    }
                    heightUnitSwitchView2.updateButtons();
                    AppPrefs.getInstance().setHeightUnit(heightUnitSwitchView2.unit);
                    return;
                }
                return;
            case 1:
                EditWorkoutDialog2 editWorkoutDialog22 = (EditWorkoutDialog2) target;
                Intent intent = new Intent(editWorkoutDialog22.getContext(), VideoWorkoutActivity.class);
                // The workout state travels to the new activity under the "data" extra.
                intent.putExtra("data", editWorkoutDialog22.workoutState);
                editWorkoutDialog22.startActivity(intent);
                return;
            default:
                RestCountDown restCountDown = ((TimerFragment) target).restCountDown;
                // With no countdown, or one already stopped, the tap does nothing.
                if (restCountDown != null && restCountDown.running) {
                    restCountDown.running = false;
                    // running is cleared and pending messages with code 1 are removed before
                    // finish(), so no queued tick runs after the countdown ends.
                    restCountDown.handler.removeMessages(1);
                    restCountDown.finish();
                    return;
                }
                return;
        }
    }
}

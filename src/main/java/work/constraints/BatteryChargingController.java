/*
 * Flags work specs that require charging and judges them against the shared charging tracker taken
 * from Trackers.
 */
package work.constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.BatteryChargingTracker;
import trackers.Trackers;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * a charging state.
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super((BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    public final boolean isConstraintMet(Boolean value) {
        // True while not charging, which makes the base notifyListener report
        // onAllConstraintsNotMet for the matching ids. Null values never reach this method.
        return !value;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }
}

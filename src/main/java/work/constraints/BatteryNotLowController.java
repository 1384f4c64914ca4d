/*
 * Flags work specs that require the battery not to be low and judges them against the shared
 * battery-not-low tracker.
 */
package work.constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.BatteryNotLowTracker;
import trackers.Trackers;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * the battery not to be low.
 */
public final class BatteryNotLowController
        extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean isConstraintMet(Boolean value) {
        // True while the tracked value is false, which makes the base notifyListener report the
        // matching ids as not met.
        return !value;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }
}

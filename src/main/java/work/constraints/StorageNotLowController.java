/*
 * Flags work specs that require storage not to be low and judges them against the shared storage
 * tracker taken from Trackers.
 */
package work.constraints;

import android.content.Context;

import executor.TaskExecutor;
import model.WorkSpec;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * the storage not to be low.
 */
public final class StorageNotLowController
        extends ConstraintController<Boolean> {

    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public final boolean isConstraintMet(Boolean value) {
        // True while the tracked value is false, which makes the base notifyListener report
        // onAllConstraintsNotMet for the matching ids.
        return !value;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }
}

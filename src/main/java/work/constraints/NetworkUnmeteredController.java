package work.constraints;

import android.content.Context;

import core.NetworkType;
import executor.TaskExecutor;
import model.WorkSpec;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import tracking.NetworkState;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * a {@link NetworkType#UNMETERED} network.
 */
public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    /**
     * There is no API level check here, so the metered flag is used on every version. The work is
     * blocked when disconnected or metered.
     */
    @Override
    public final boolean isConstraintMet(NetworkState value) {
        // Constrained while disconnected or on a metered network.
        return !value.isConnected || value.isMetered;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED;
    }
}

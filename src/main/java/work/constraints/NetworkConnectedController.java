/*
 * Flags work specs whose required network type is CONNECTED and judges them against the shared
 * network state tracker.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import core.NetworkType;
import executor.TaskExecutor;
import model.WorkSpec;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import tracking.NetworkState;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * a {@link NetworkType#CONNECTED} network.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstraintMet(NetworkState value) {
        // On API 26 and later, a connected but unvalidated network still counts as constrained;
        // before that only isConnected matters. For example, connected and unvalidated on API 28
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The network has to be connected and validated.
            return !(value.isConnected && value.isValidated);
        } else {
            return !value.isConnected;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }
}

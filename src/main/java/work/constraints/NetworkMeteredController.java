package work.constraints;

import android.content.Context;
import android.os.Build;

import core.Logger;
import core.NetworkType;
import executor.TaskExecutor;
import model.WorkSpec;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import tracking.NetworkState;

/**
 * Constraint Controller for {@link WorkSpec}s that require
 * a {@link NetworkType#METERED} network.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {

    /**
     * Tag for the debug line logged on every check on devices older than API 26.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstraintMet(NetworkState value) {
        // On API 26 and later, a metered connection is required. Below that, an unmetered
        // connection also passes, and each check logs a debug line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The network has to be connected and metered.
            return !(value.isConnected && value.isMetered);
        } else {
            // Before API 26 only the connected state is checked.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value.isConnected;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
}

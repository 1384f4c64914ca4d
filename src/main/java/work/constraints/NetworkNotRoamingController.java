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
 * a {@link NetworkType#NOT_ROAMING} network.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    /**
     * Tag for the debug line logged on every check on devices older than API 24.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstraintMet(NetworkState value) {
        // The API 24 cutoff here differs from the API 26 cutoff in the other network controllers.
        // Below it, a roaming connection also passes, and each check logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The network has to be connected and not roaming.
            return !(value.isConnected && value.isNotRoaming);
        } else {
            // Before API 24 only the connected state is checked.
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !value.isConnected;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}

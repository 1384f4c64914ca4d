// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import tracking.NetworkState;

/** The active network's state. */
public class NetworkStateTracker extends BroadcastTracker<NetworkState> {
    public NetworkStateTracker(Context context) {
        super(context);
    }

    @Override
    protected IntentFilter filter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected NetworkState stateOf(Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return new NetworkState(info != null && info.isConnected(), validated, manager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }
}

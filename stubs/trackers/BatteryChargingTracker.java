// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Whether the device is charging. */
public class BatteryChargingTracker extends BroadcastTracker<Boolean> {
    public BatteryChargingTracker(Context context) {
        super(context);
    }

    @Override
    protected IntentFilter filter() {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    protected Boolean stateOf(Intent intent) {
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}

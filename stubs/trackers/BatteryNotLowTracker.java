// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Whether the battery is above 15% or charging. */
public class BatteryNotLowTracker extends BroadcastTracker<Boolean> {
    public BatteryNotLowTracker(Context context) {
        super(context);
    }

    @Override
    protected IntentFilter filter() {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    protected Boolean stateOf(Intent intent) {
        if (intent == null) {
            return true;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || scale <= 0 || level * 100f / scale > 15f;
    }
}

// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A tracker fed by system broadcasts. */
public abstract class BroadcastTracker<T> extends ConstraintTracker<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(stateOf(intent));
        }
    };

    protected BroadcastTracker(Context context) {
        super(context);
    }

    protected abstract IntentFilter filter();

    /** The state a broadcast (or the sticky one, at start) tells. */
    protected abstract T stateOf(Intent intent);

    @Override
    public T getInitialState() {
        return stateOf(context.registerReceiver(null, filter()));
    }

    @Override
    public void startTracking() {
        context.registerReceiver(receiver, filter());
    }

    @Override
    public void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}

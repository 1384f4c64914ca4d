// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package trackers;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

import tracking.ConstraintsCallback;

/**
 * Follows one device state while it has listeners (the controllers add and remove themselves
 * under lock) and tells them each change.
 */
public abstract class ConstraintTracker<T> {
    public static final String TAG = core.Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final Set<ConstraintsCallback<T>> listeners = new LinkedHashSet<>();
    public T currentState;
    protected final Context context;

    protected ConstraintTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Sets the state and tells the listeners when it changed. */
    public void setState(T state) {
        synchronized (lock) {
            if (currentState == state || (currentState != null && currentState.equals(state))) {
                return;
            }
            currentState = state;
            for (ConstraintsCallback<T> listener : new java.util.ArrayList<>(listeners)) {
                listener.onStateChanged(state);
            }
        }
    }
}

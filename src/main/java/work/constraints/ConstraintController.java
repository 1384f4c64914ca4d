package work.constraints;

import java.util.ArrayList;
import java.util.List;

import core.Logger;
import model.WorkSpec;
import trackers.ConstraintTracker;
import tracking.ConstraintsCallback;
import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

/**
 * Base constraint controller class for managing individual constraint state.
 * Keeps track of the ids of the {@link WorkSpec}s that have this constraint
 * and reports them to its {@link Listener}.
 */
public abstract class ConstraintController<T> implements ConstraintsCallback<T> {

    public Listener mListener;
    public final ArrayList<String> mMatchingWorkSpecs = new ArrayList<>();
    public ConstraintTracker<T> mTracker;
    public T mCurrentValue;

    public ConstraintController(ConstraintTracker<T> tracker) {
        mTracker = tracker;
    }

    /**
     * Replaces the tracked {@link WorkSpec} ids with those of the given specs that have
     * this constraint, and registers with or unregisters from the tracker accordingly.
     *
     * @param matchingWorkSpecs A list of {@link WorkSpec}.
     */
    public final void updateConstraints(List<WorkSpec> matchingWorkSpecs) {

        // The list is rebuilt on every call, so ids from an earlier call drop out. A spec listed
        // twice in the input is added twice.
        mMatchingWorkSpecs.clear();
        for (WorkSpec workSpec : matchingWorkSpecs) {
            if (isConstrained(workSpec)) {
                mMatchingWorkSpecs.add(workSpec.id);
            }
        }

        // With no matching ids, this controller unregisters. The tracker is stopped only if this
        // controller was registered and was its last listener.
        if (mMatchingWorkSpecs.isEmpty()) {
            ConstraintTracker<T> tracker = mTracker;
            synchronized (tracker.lock) {
                // The tracker stops once its last listener is removed.
                if (tracker.listeners.remove(this) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> tracker = mTracker;
            synchronized (tracker.lock) {
                // Only a new registration gets the tracker's current state pushed to it. A repeat
                // call with matching ids skips this block.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts the tracker.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get()
                                .debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    // This fills mCurrentValue before notifyListener runs. It is called while the
                    // tracker lock is still held.
                    onStateChanged(tracker.currentState);
                }
            }
        }

        // This runs on every call, including when the registration did not change.
        notifyListener();
    }

    /**
     * @return true if the given value leaves the constraint unsatisfied.
     */
    public abstract boolean isConstraintMet(T value);

    /**
     * @return true if the {@link WorkSpec} has the constraint handled by this controller.
     */
    public abstract boolean isConstrained(WorkSpec workSpec);

    /**
     * The tracker calls this, and updateConstraints calls it under the tracker lock. Each new
     * value is forwarded at once.
     */
    @Override
    public final void onStateChanged(T value) {
        mCurrentValue = value;
        notifyListener();
    }

    /**
     * Does nothing while no ids match. A null current value takes the not-met branch. mListener is
     * cast to WorkConstraintsTracker, so any other Listener type throws ClassCastException.
     */
    public final void notifyListener() {
        if (mMatchingWorkSpecs.isEmpty()) {
            return;
        }

        if (mListener != null) {
            T value = mCurrentValue;
            if (value != null && !isConstraintMet(value)) {
                WorkConstraintsTracker tracker = (WorkConstraintsTracker) mListener;
                synchronized (tracker.lock) {
                    // Only ids that the tracker reports as meeting every constraint are collected.
                    // The list may be empty and is still passed on.
                    ArrayList<String> unconstrainedWorkSpecIds = new ArrayList<>();
                    for (String workSpecId : mMatchingWorkSpecs) {
                        if (tracker.areAllConstraintsMet(workSpecId)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                            unconstrainedWorkSpecIds.add(workSpecId);
                        }
                    }
                    WorkConstraintsCallback callback = tracker.callback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(unconstrainedWorkSpecIds);
                    }
                }
            } else {
                WorkConstraintsTracker tracker = (WorkConstraintsTracker) mListener;
                synchronized (tracker.lock) {
                    WorkConstraintsCallback callback = tracker.callback;
                    if (callback != null) {
                        // This passes the controller's own list, which the next updateConstraints
                        // call clears and refills.
                        callback.onAllConstraintsNotMet(mMatchingWorkSpecs);
                    }
                }
            }
        }
    }

    /**
     * Marker for the object that is told about the matching work spec ids.
     */
    public interface Listener {
    }
}

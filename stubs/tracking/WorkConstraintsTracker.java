// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package tracking;

import java.util.ArrayList;
import java.util.List;

import work.constraints.ConstraintController;

/** Tracks a set of controllers; a work meets all constraints when no controller holds it back. */
public class WorkConstraintsTracker implements ConstraintController.Listener {
    public static final String TAG = core.Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final WorkConstraintsCallback callback;
    public final List<ConstraintController<?>> controllers = new ArrayList<>();

    public WorkConstraintsTracker(WorkConstraintsCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.mMatchingWorkSpecs.contains(workSpecId)
                        && controller.mCurrentValue != null && controller.isConstraintMet(controller.mCurrentValue)) {
                    return false;
                }
            }
            return true;
        }
    }
}

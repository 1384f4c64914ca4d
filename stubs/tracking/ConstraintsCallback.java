// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package tracking;

/** Told when a tracked state changes. */
public interface ConstraintsCallback<T> {
    void onStateChanged(T value);
}

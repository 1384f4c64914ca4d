// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package executor;

/** Runs WorkManager's background tasks. */
public interface TaskExecutor {
    void executeOnBackgroundThread(Runnable runnable);
}

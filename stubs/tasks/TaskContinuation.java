// Stand-in for Play services Tasks, named by SDK code merged into app classes; no registry serves it
// under these names.
package tasks;

/** Runs when a task completes. */
public interface TaskContinuation {
    Object then(PendingTask task);
}

// Stand-in for Play services Tasks, named by SDK code merged into app classes; no registry serves it
// under these names.
package tasks;

/** A task's outcome. */
public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}

// Stand-in for the ads SDK internals that code merged into app classes names (no registry serves
// them under these names): the members that code calls.
package app.tasks;

/** The outcome of a background task. */
public interface AsyncResult {
    boolean isSuccessful();

    Exception getException();
}

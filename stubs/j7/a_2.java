// Stand-in for Play services Tasks, named by SDK code merged into app classes; no registry serves it
// under these names.
package j7;

/** Continuation: runs when a task completes. */
public interface a_2 {
    Object b(g_2 task);
}

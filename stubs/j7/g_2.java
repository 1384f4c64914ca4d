// Stand-in for Play services Tasks, named by SDK code merged into app classes; no registry serves it
// under these names.
package j7;

/** Task: whether it succeeded (k), its result (h) or exception (g). */
public abstract class g_2 {
    public abstract boolean k();

    public abstract Object h();

    public abstract Exception g();
}

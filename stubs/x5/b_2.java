// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package x5;

/** SynchronizationGuard: runs a critical section (a_2). */
public final class b_2 {
    public interface a_2 {
        Object a();
    }
}

// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package w5;

/** A store cleaned inside a critical section (b). */
public interface d_2 {
    Object b();
}

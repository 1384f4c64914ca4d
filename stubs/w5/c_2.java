// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package w5;

/** A store read inside a critical section (k). */
public interface c_2 {
    Object k();
}

// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package core;

/** The network a work needs. */
public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}

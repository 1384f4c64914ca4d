// Stand-in for the WorkManager types the constraint controllers name (androidx.work keeps these
// fields private): constraint trackers over the device state, and the work specs they check.
package model;

import core.NetworkType;

/** A work: its id and constraints. */
public class WorkSpec {
    public final String id;
    public final Constraints constraints = new Constraints();

    public WorkSpec(String id) {
        this.id = id;
    }

    public static final class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    }
}

package callbacks;

/**
 * The screen that the splash data chain reports back to when the databases are seeded.
 */
public interface SyncHost {
}

package tracking;

import java.util.Set;

/**
 * Told by the invalidation tracker when one of its tables changed.
 */
public abstract class InvalidationObserver {
    public final String[] tables;

    public InvalidationObserver(String[] tables) {
        this.tables = tables;
    }

    /** The observed tables that changed since the last notice. */
    public abstract void onInvalidated(Set<String> tables);
}

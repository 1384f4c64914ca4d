// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package collection;

import java.util.HashMap;

/** A small map. */
public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}

// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package key;

import java.util.Arrays;

/** A cache key made of up to three classes. */
public class CacheKey {
    public final Class<?>[] classes;

    public CacheKey(Class<?>... classes) {
        this.classes = classes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && Arrays.equals(classes, ((CacheKey) o).classes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(classes);
    }
}

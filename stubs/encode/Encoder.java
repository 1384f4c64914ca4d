// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package encode;

import java.io.File;

/** Writes a value to a file. */
public interface Encoder<T> {
    boolean encode(T data, File file);
}

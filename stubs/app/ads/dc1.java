// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

/** Collects one signal: its key and values. */
public class dc1 implements Callable<Object> {
    public final gc1 source;
    public final String key;
    public final List<String> values;
    public final Bundle extras;

    public dc1(gc1 source, String key, List<String> values, Bundle extras) {
        this.source = source;
        this.key = key;
        this.values = values;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return values;
    }
}

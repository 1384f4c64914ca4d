// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A task that runs a callable once. */
public class eu1<T> extends FutureTask<T> {
    @SuppressWarnings("unchecked")
    public eu1(Callable callable) {
        super(callable);
    }
}

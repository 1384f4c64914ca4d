// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.concurrent.Executor;

/** A value bound to the executor it is used on. */
public class ExecutorBinding<T> {
    public final T value;
    public final Executor executor;

    public ExecutorBinding(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}

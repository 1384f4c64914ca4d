// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** A future result over a task. */
public class ht1 implements rt1 {
    private final java.util.concurrent.Callable<?> source;

    public ht1(java.util.concurrent.Callable<?> source) {
        this.source = source;
    }

    public static ht1 q(eu1<?> task) {
        return new ht1(task::get);
    }

    @Override
    public Object get() throws Exception {
        return source.call();
    }
}

// Stand-in for the ads SDK internals that the vendored app/data/Worker code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Futures: immediate (m), with a timeout (p), with a fallback (n), and all of a list (s). */
public final class mt1 {
    private mt1() {
    }

    public static rt1 m(Object value) {
        return () -> value;
    }

    public static Object p(ht1 future, long timeout, TimeUnit unit, Object scheduler) {
        return future;
    }

    public static rt1 n(ht1 future, Class<? extends Throwable> type, ec1 fallback, Executor executor) {
        return () -> {
            try {
                return future.get();
            } catch (Exception e) {
                if (type.isInstance(e)) {
                    return fallback.key;
                }
                throw e;
            }
        };
    }

    public static All s(List<rt1> futures) {
        return new All(futures);
    }

    /** All of a list of futures, combined by a function. */
    public static final class All {
        private final List<rt1> futures;

        All(List<rt1> futures) {
            this.futures = futures;
        }

        public rt1 a(fc1 combiner, Executor executor) {
            return () -> {
                List<Object> values = new ArrayList<>();
                for (rt1 future : futures) {
                    values.add(future.get());
                }
                return values;
            };
        }
    }
}

// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package w5;

import java.util.HashMap;
import java.util.Map;

/**
 * The event store: its default encoding (r), clock (n), and the count of dropped events it records
 * (j). a_2 is a function over a cursor, b_2 an event metadata entry.
 */
public class v_2 {
    public static final m5.b_2 r = new m5.b_2("proto");
    public final Clock n = System::currentTimeMillis;
    public final Map<String, Integer> dropped = new HashMap<>();

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Records that count events of a log source were dropped for a reason. */
    public void j(int count, s5.c_2.a_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Integer::sum);
    }
}

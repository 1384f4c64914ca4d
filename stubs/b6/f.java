// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package b6;

import java.util.ArrayList;
import java.util.List;

/** AdRequest, built from its builder (a_2). */
public final class f {
    public final List<String> testDevices;

    public f(a_2 builder) {
        this.testDevices = builder.testDevices;
    }

    public static final class a_2 {
        final List<String> testDevices = new ArrayList<>();
    }
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The ad request builder: test devices (a). */
public class lo {
    public final List<String> testDevices = new ArrayList<>();

    public void a(String testDevice) {
        testDevices.add(testDevice);
    }
}

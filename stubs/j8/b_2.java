// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package j8;

import java.util.ArrayList;
import java.util.List;

/**
 * AnalyticsDeferredProxy: the event receiver (a), the breadcrumb source (b) and the handlers that
 * wait for it (c).
 */
public class b_2 {
    public l8.a_2 a;
    public volatile m8.b_2 b = new m8.c_2();
    public final List<m8.a_2> c = new ArrayList<>();
}

// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

import android.content.Context;

/** Turns a request into what the loader takes (c). */
public class dl {
    public static Object c(Context context, mo request) {
        return request;
    }

    /** The cache key of a name in a group. */
    public static String e(String prefix, String name, String group) {
        return prefix + ":" + group + ":" + name;
    }
}

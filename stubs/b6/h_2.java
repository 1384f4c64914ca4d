// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package b6;

import android.content.Context;

/** AdView: a banner. */
public class h_2 extends j {
    public h_2(Context context) {
        super(context);
    }
}

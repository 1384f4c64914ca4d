// Stand-in for Google Mobile Ads, a service that is not rebuilt here: initialization completes and
// no ad ever loads (a load reports no fill to the listener), under the names its callers use.
package com.google.android.gms.ads;

/** Why a load failed; code 3 is no fill. */
public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

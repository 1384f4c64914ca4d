// Stand-in for Google Mobile Ads, a service that is not rebuilt here: no ad ever loads (a load
// reports no fill to the listener), under the names its callers use.
package app.ads;

/** AdSizeParcel: a format name and its size. */
public class el {
    public final String format;
    public final int width;
    public final int height;

    public el(String format, int height, int heightPixels, boolean fullWidth, int width, int widthPixels, el[] sizes,
              boolean fluid, boolean b2, boolean b3, boolean b4, boolean interstitial, boolean b6, boolean b7, boolean b8) {
        this.format = format;
        this.width = width;
        this.height = height;
    }
}

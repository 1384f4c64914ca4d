// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package a5;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * LineDataSet: a line (width A) through circles (colours D, radius F, hole radius G), filled
 * below (B) with a drawable (y) or a colour (x) at alpha z.
 */
public class l_2 extends i_2<j> {
    public List<Integer> D;
    public float F = 8f;
    public float G = 4f;
    public float A = 2f;
    public int z = 85;
    public boolean B;
    public int x = 0xFF8CEAFF;
    public Drawable y;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(List entries) {
        super(entries);
    }
}

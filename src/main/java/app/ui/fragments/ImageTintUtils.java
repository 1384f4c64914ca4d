/*
 * Tints an ImageView with a color resource looked up through the given fragment's resources.
 */
package app.ui.fragments;

import android.widget.ImageView;

public final class ImageTintUtils {
    public static void tintIcon(WeekOneFragment weekOneFragment, int i, ImageView imageView) {
        imageView.setColorFilter(weekOneFragment.getResources().getColor(i));
    }
}

package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Finds and loads the pictures of exercises and sections, which ship in the assets' images
 * folder, and a few layout helpers the lists share.
 */
public final class ImageLoader {
    private static final String IMAGES = "file:///android_asset/images/";

    private ImageLoader() {
    }

    /** The picture of an exercise, by its video or animation name. */
    public static String exerciseImage(String name) {
        return IMAGES + name + ".png";
    }

    /** The picture of a section, by its thumb name. */
    public static String sectionImage(String name) {
        return IMAGES + "section_" + name + ".png";
    }

    public static void load(Context context, String path, ImageView view) {
        Glide.with(context).load(path).into(view);
    }

    /** One column on phones, two from 600dp wide. */
    public static int getColumnCount(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }

    /** The activity a view's context wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

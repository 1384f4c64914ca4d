/*
 * Checks, under Robolectric, that the running application makes itself the singleton and sets up
 * ViewPump with a single Calligraphy interceptor, so views inflated through a wrapped context get
 * the regular font from the assets.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ALRIVIK.Fitness_App_Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateSetsTheInstanceAndTheDefaultFont() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());

        // The count pins the setup to exactly one interceptor; any extra interceptor in the chain
        // fails here.
        assertEquals(1, ViewPump.get().interceptors().size());
        assertTrue(ViewPump.get().interceptors().get(0) instanceof CalligraphyInterceptor);

        // A view inflated through a screen's context gets the app font from the assets.
        TextView text = (TextView) LayoutInflater.from(ViewPumpContextWrapper.wrap(app))
                .inflate(android.R.layout.simple_list_item_1, null);
        // assertSame rather than assertEquals: TypefaceUtils.load hands back its cached Typeface,
        // so identity shows the inflated view got the font through the interceptor.
        assertSame(TypefaceUtils.load(app.getAssets(), app.getString(R.string.font_regular)), text.getTypeface());
    }
}

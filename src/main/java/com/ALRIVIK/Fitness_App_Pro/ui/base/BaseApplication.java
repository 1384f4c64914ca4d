/*
 * Application subclass that, at start, clears Glide's memory cache, installs a ViewPump with a
 * Calligraphy interceptor whose default font path comes from the font_regular string resource, and
 * then stores itself in the static instance field. getInstance returns that field and logs an
 * error while it is still null, which is the case for any call made before onCreate reaches its
 * last step.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.base;

import android.os.Build;
import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.bumptech.glide.Glide;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.base.AppContext;

import io.github.inflationx.viewpump.ViewPump;

public class BaseApplication extends AppContext {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        if (instance == null) {
            Log.e("status", "application null");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Glide.get(this).clearMemory();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewPump.Builder builder = ViewPump.builder();
            builder.addInterceptor(new CalligraphyInterceptor(
                    new CalligraphyConfig.Builder()
                            .setDefaultFontPath(getString(R.string.font_regular))
                            .setFontAttrId(R.attr.fontPath)
                            .build()));
            ViewPump.init(builder.build());
        }
        instance = this;


    }

}

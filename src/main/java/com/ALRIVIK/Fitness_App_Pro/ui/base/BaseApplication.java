package com.ALRIVIK.Fitness_App_Pro.ui.base;

import android.os.Build;
import android.util.Log;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.bumptech.glide.b_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.base.AppContext;

import w9.e_2;

public class BaseApplication extends AppContext {
    public static BaseApplication instance;

    /**
     * Returns null (after logging) until onCreate has assigned instance.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            Log.e("status", "application null");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        b_2.b(this).c();

        // The font interceptor is installed only on API 21 and above; older devices keep the
        // default font path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            e_2.a_2 builder = e_2.a();
            builder.a(new CalligraphyInterceptor(
                    new CalligraphyConfig.Builder()
                            .setDefaultFontPath(getString(R.string.font_regular))
                            .setFontAttrId(R.attr.fontPath)
                            .build()));
            e_2.c(builder.b());
        }
        // Assigned last, so code run from the steps above sees getInstance() still null.
        instance = this;


    }

}

package com.ads.control;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs that the ads SDK is ready.
 */
public class InitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.i("status", "ads initialized");
    }
}

/*
 * Keeps one app-open ad cached and shows it when the app returns to the foreground. Activity
 * callbacks track the current activity, and the process lifecycle triggers onStart each time the
 * app as a whole starts. onStart shows the cached ad when none is showing, the ad is under four
 * hours old and more than 30 seconds have passed since the last show; otherwise it calls loadAd. A
 * load stores the ad and its load time only on success.
 */
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b6.k_2;

import app.ads.bm;
import app.ads.dl;
import app.ads.el;
import app.ads.fz;
import app.ads.lo;
import app.ads.ml;
import app.ads.mo;
import app.ads.tl;
import app.ads.uf;
import app.ads.wm;
import app.ads.z20;
import app.ads.zl;

import d6.a_2;

import java.util.Date;

import app.base.AppContext;
import core.ShowAdCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static and only read in this class; onStart refuses to show while it is true.
     */
    public static boolean isShowingAd = false;

    public final AppContext application;
    public a_2 appOpenAd = null;
    public Activity currentActivity;
    public a_2.a_3 loadCallback;
    /**
     * Epoch milliseconds when the cached ad arrived; 0 until the first successful load.
     */
    public long loadTime = 0;
    /**
     * Epoch milliseconds of the last show; starting at 0 lets the first onStart pass the 30-second
     * gap.
     */
    public long lastShowTime = 0;

    public AppOpenManager(AppContext myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // ON_START from the process lifecycle fires when the app comes to the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Skips loading while a fresh ad is already cached.
        if (isAdAvailable()) {
            return;
        }

        // Failure is ignored, so appOpenAd keeps its previous value and the next onStart tries
        // again.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public final void b(Object result) {
                        a_2 ad = (a_2) result;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void a(k_2 loadAdError) {
                    }
                };
        lo builder = new lo();
        builder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        mo request = new mo(builder);
        u6.i_2.h(this.application, "Context cannot be null.");
        fz adapterCreator = new fz();
        try {
            el adSize = new el("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false,
                    false, false);
            zl clientFactory = bm.f.b;
            wm adManager = (wm) new tl(clientFactory, this.application, adSize, "YOUR_APP_OPEN_AD_UNIT_ID",
                    adapterCreator).d(this.application, false);
            ml orientation = new ml(1);
            // If the manager is null, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.R3(orientation);
                adManager.U0(new uf(this.loadCallback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                adManager.e0(dl.c(this.application, request));
            }
        } catch (RemoteException e) {
            z20.r("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: last shown at t=100000 ms, a start at t=125000 fails because 130000 is not
        // below 125000 and loads instead, while t=131000 shows.
        if (!isShowingAd && isAdAvailable() && lastShowTime + 30000 < System.currentTimeMillis()) {
            Log.d("AppOpenManager", "Will show ad.");
            // Stamped before showing, so the 30-second gap counts from this attempt.
            lastShowTime = System.currentTimeMillis();
            ShowAdCallback fullScreenContentCallback =
                    new ShowAdCallback(this);
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    // A loaded ad is usable for four hours
    public final boolean isAdAvailable() {
        // 4 * 3600 * 1000 = 14,400,000 ms, small enough to compute in int before it is compared as
        // a long.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * 3600 * 1000;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on both start and resume so onStart has an activity to show the ad over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current activity.
        currentActivity = null;
    }
}

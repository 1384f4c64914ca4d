/*
 * Decides at launch whether the bundled database must be reloaded by comparing the stored
 * "db_version" with 3. If it is below 3, onCreate stores 3, sets "update_status", rebuilds
 * AppDatabaseConst and streams all section rows into a SplashInitializer on a single-thread
 * scheduler. Otherwise it opens MainActivity after delayMillis. openNextScreen is the other exit:
 * it picks GuideGoalActivity while "first_open" is true and MainActivity after that, and clears
 * "update_status" on both paths.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b6.m_2;

import io.reactivex.functions.Consumer;

import app.db.support.SqlQuery;
import app.db.support.RxRoomHelper;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;
import com.ALRIVIK.Fitness_App_Pro.ui.base.BaseApplication;

import prefs.AppPrefs;

import app.listeners.SplashInitializer;

import base.BaseActivity;

import callbacks.SyncHost;

import ads.InterstitialManager;
import com.ads.control.InitListener;


import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionListQuery;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry screen. It either reloads the bundled database and reports through SyncHost, or
 * waits and opens the main screen.
 */
public class SplashActivity extends BaseActivity implements SyncHost {
	/**
	 * Wait in milliseconds before opening MainActivity when no reload is needed; 5000 is 5
	 * seconds.
	 */
	public int delayMillis = 5000;
	public ProgressBar progressBar;
	public TextView sloganView;
	public static final int DEFAULT_STATE = 0;

	/**
	 * An absent "first_open" key reads as true and leads to the guide with no transition
	 * animation. Both branches reset "update_status" to false before leaving.
	 */
	public final void openNextScreen() {
		if (AppPrefs.getInstance().preferences.getBoolean("first_open", true)) {
			AppPrefs.getInstance().preferences.edit().putBoolean("update_status", false).apply();
			startActivity(new Intent(this, GuideGoalActivity.class));
			overridePendingTransition(0, 0);
			finish();
		} else {
			AppPrefs.getInstance().preferences.edit().putBoolean("update_status", false).apply();
			startActivity(new Intent(this, MainActivity.class));
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			finish();
		}
	}

	@SuppressLint("CheckResult")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets the window lay out beyond the screen bounds, behind the system bars.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		setContentView(R.layout.activity_splash);
		LinearLayout llWorkout = findViewById(R.id.ll_workout);
		llWorkout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_right));
		sloganView = findViewById(R.id.tv_slogan);
		progressBar = findViewById(R.id.pbLoadData);

		InterstitialManager lifecycle = InterstitialManager.getInstance();
		m_2.a(this, new InitListener());
		lifecycle.prepare(this);

		// An absent key reads as 0, and 0 < 3 takes the reload path; a stored 3 takes the delayed
		// path.
		if (3 > AppPrefs.getInstance().preferences.getInt("db_version", 0)) {
			AppPrefs.getInstance().preferences.edit().putBoolean("update_status", true).apply();
			progressBar.setVisibility(View.VISIBLE);
			sloganView.setText(getString(R.string.int_data));
			// The new version is stored before the reload starts, so the next launch takes the
			// delayed path however this load ends.
			AppPrefs.getInstance().preferences.edit().putInt("db_version", 3).apply();
			Log.e("status", "clear instance const db");
			// The static instance is cleared first so that build creates a fresh database object
			// rather than reusing the old one.
			AppDatabaseConst.instance = null;
			AppDatabaseConst.build(BaseApplication.getInstance(), true);
			SectionDaoImpl sectionDao = (SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao();
			SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `section`");
			Flowable sections = RxRoomHelper.createFlowable(sectionDao.database, new String[]{"section"}, new SectionListQuery(sectionDao, query));
			Scheduler io = Schedulers.single();
			// Subscription and delivery both use the one shared single-thread scheduler, so
			// SplashInitializer runs off the main thread.
			Flowable scheduled = sections.subscribeOn(io).observeOn(io);
			SplashInitializer onSections = new SplashInitializer(this);
			// Errors are only printed; nothing in this method moves on to another screen in that
			// case.
			Consumer<Throwable> onError = Throwable::printStackTrace;
			scheduled.subscribe(onSections, onError);
		} else {
			// A Handler made with no argument uses the current thread's looper, here the main
			// thread. This path skips the first_open check and goes straight to MainActivity.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					startActivity(new Intent(SplashActivity.this, MainActivity.class));
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					finish();
				}
			}, delayMillis);
		}
	}
}

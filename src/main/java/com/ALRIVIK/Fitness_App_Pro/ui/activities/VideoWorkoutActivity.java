/*
 * Shows one exercise's description, amount and name in two matching layouts, one for an animation
 * and one with a YouTube player; updateViewState shows one of them according to showVideo. The
 * exercise comes from the "data" extra as an Exercise or an ExerciseEntry, and at most one of
 * animatedWorkout and videoWorkout is set. Later steps use animatedWorkout when it is set and
 * videoWorkout otherwise. The player handed to b is kept in the player field for updateViewState
 * and onDestroy. onCreate also starts a shimmer placeholder and requests a native ad for it.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.Exercise;
import model.ExerciseEntry;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b6.r_2;

import app.ads.bm;
import app.ads.dl;
import app.ads.ds;
import app.ads.fz;
import app.ads.lo;
import app.ads.mo;
import app.ads.pm;
import app.ads.sm;
import app.ads.vk;
import app.ads.w10;
import app.ads.wl;
import app.ads.yo;
import app.ads.z20;
import app.ads.zl;
import app.ads.zo;

import c8.e_2;
import c8.j;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.listeners.ActionClickListener2;
import app.listeners.DialogClickListener;
import app.listeners.NavigationClickListener;

import l5.d_2;

import app.util.ImageLoader;

import ads.InterstitialManager;
import com.ads.control.NativeAdCallback;
import app.ads.NativeAdListener;

public class VideoWorkoutActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	/**
	 * Set only when the extra is not an Exercise; an extra of any other non-ExerciseEntry type
	 * fails the cast and leaves both fields null.
	 */
	public ExerciseEntry videoWorkout;
	public Exercise animatedWorkout;
	public View animationView, videoView, animationLayout, videoLayout;
	public YouTubePlayer player;
	/**
	 * Starts false, so the screen first shows the animation view.
	 */
	public boolean showVideo = false;

	public static final int DEFAULT_STATE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_workout);
		try {
			Parcelable data = getIntent().getParcelableExtra("data");
			if (data instanceof Exercise) {
				animatedWorkout = (Exercise) data;
			} else {
				videoWorkout = (ExerciseEntry) data;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		videoView = findViewById(R.id.video);
		animationView = findViewById(R.id.animation);
		videoLayout = findViewById(R.id.video_layout);
		animationLayout = findViewById(R.id.animation_layout);

		try {
			// Both layouts get identical text, so switching between them does not change what the
			// labels say.
			if (animatedWorkout == null) {
				((TextView) findViewById(R.id.txt_title_anim)).setText(videoWorkout.exercise.getDescription() + " " + videoWorkout.formatAmount(false));
				((TextView) findViewById(R.id.txt_content_anim)).setText(videoWorkout.exercise.getName());
				((TextView) findViewById(R.id.txt_title_video)).setText(videoWorkout.exercise.getDescription() + " " + videoWorkout.formatAmount(false));
				((TextView) findViewById(R.id.txt_content_video)).setText(videoWorkout.exercise.getName());

				// A nonzero kind shows the each_side string followed by formatAmount(true) in both
				// count views; kind 0 hides both.
				if (videoWorkout.exercise.kind != 0) {
					((TextView) findViewById(R.id.txt_count_anim)).setText(getResources().getString(R.string.each_side) + " " + videoWorkout.formatAmount(true));
					((TextView) findViewById(R.id.txt_count_video)).setText(getResources().getString(R.string.each_side) + " " + videoWorkout.formatAmount(true));
				} else {
					findViewById(R.id.txt_count_anim).setVisibility(View.GONE);
					findViewById(R.id.txt_count_video).setVisibility(View.GONE);
				}
			} else {
				((TextView) findViewById(R.id.txt_title_anim)).setText(animatedWorkout.getDescription() + " " + animatedWorkout.formatAmount(false));
				((TextView) findViewById(R.id.txt_title_video)).setText(animatedWorkout.getDescription() + " " + animatedWorkout.formatAmount(false));
				((TextView) findViewById(R.id.txt_content_anim)).setText(animatedWorkout.getName());
				((TextView) findViewById(R.id.txt_content_video)).setText(animatedWorkout.getName());

				if (animatedWorkout.kind != 0) {
					((TextView) findViewById(R.id.txt_count_anim)).setText(getResources().getString(R.string.each_side) + " " + animatedWorkout.formatAmount(true));
					((TextView) findViewById(R.id.txt_count_video)).setText(getResources().getString(R.string.each_side) + " " + animatedWorkout.formatAmount(true));
				} else {
					findViewById(R.id.txt_count_anim).setVisibility(View.GONE);
					findViewById(R.id.txt_count_video).setVisibility(View.GONE);
				}
			}

			ImageView imgThumb = findViewById(R.id.img_thumb);

			ImageLoader.load(this, ImageLoader.exerciseImage((animatedWorkout == null ? videoWorkout.exercise : animatedWorkout).notes), imgThumb);

			// If any earlier line in this try throws, as when neither workout field is set, the
			// player setup below is skipped too, but the click listeners after the block are still
			// attached.
			YouTubePlayerView playerView = findViewById(R.id.video_player);
			z20.f("Developer key cannot be null or empty", "YOUR_YOUTUBE_API_KEY");
			playerView.o.b(playerView, this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		videoView.setOnClickListener(new ActionClickListener2(0, this));
		animationView.setOnClickListener(new DialogClickListener(0, this));
		findViewById(R.id.btn_back).setOnClickListener(new NavigationClickListener(0, this));

		// Runs once the four views are found; with showVideo still false it shows the animation
		// side.
		updateViewState();

		InterstitialManager lifecycle = InterstitialManager.getInstance();
		ShimmerFrameLayout container = findViewById(R.id.shimmer_container);
		// The shimmer is made visible and started before the ad request, and the same container is
		// handed to both NativeAdCallback and NativeAdListener.
		container.setVisibility(View.VISIBLE);
		container.startShimmer();

		// Native ad placeholder shown in the shimmer container
		zl adManager = bm.f.b;
		fz adapterFactory = new fz();
		sm nativeAd = (sm) new wl(adManager, this, "YOUR_NATIVE_AD_UNIT_ID", adapterFactory).d(this, false);
		NativeAdCallback callback =
				new NativeAdCallback(lifecycle, container, this);
		// Each setup call logs its RemoteException and carries on, so one failed step does not
		// stop the later ones.
		try {
			nativeAd.b4(new w10(callback));
		} catch (RemoteException e) {
			z20.p("Failed to add google native ad listener", e);
		}

		e6.d_2.a_2 optionsBuilder = new e6.d_2.a_2();
		r_2.a_2 mediaOptionsBuilder = new r_2.a_2();
		mediaOptionsBuilder.a = true;
		optionsBuilder.e = new r_2(mediaOptionsBuilder);
		e6.d_2 options = new e6.d_2(optionsBuilder);
		try {
			nativeAd.I3(new ds(options));
		} catch (RemoteException e) {
			z20.p("Failed to specify native ad options", e);
		}

		NativeAdListener adListener = new NativeAdListener(container);
		try {
			nativeAd.q2(new vk(adListener));
		} catch (RemoteException e) {
			z20.p("Failed to set AdListener.", e);
		}

		b6.e_2 adLoaderHost;
		// If building the host fails, a fallback host is built from new default objects so that
		// the load request below still runs.
		try {
			adLoaderHost = new b6.e_2(this, nativeAd.e());
		} catch (RemoteException e) {
			z20.m("Failed to build AdLoader.", e);
			zo defaultAdListener = new zo();
			adLoaderHost = new b6.e_2(this, new yo(defaultAdListener));
		}

		lo requestBuilder = new lo();
		requestBuilder.a("YOUR_TEST_DEVICE_ID");
		mo request = new mo(requestBuilder);
		try {
			pm loader = adLoaderHost.c;
			dl requestConverter = adLoaderHost.a;
			Context context = adLoaderHost.b;
			loader.e0(dl.c(context, request));
		} catch (RemoteException e) {
			z20.m("Failed to load ad.", e);
		}
	}

	/**
	 * When showVideo is true, the video view and layout are shown and the animation ones hidden.
	 * When it is false, the player is called first if one exists, then the sides swap.
	 */
	public final void updateViewState() {
		try {
			if (showVideo) {
				videoView.setVisibility(View.VISIBLE);
				animationView.setVisibility(View.GONE);
				videoLayout.setVisibility(View.VISIBLE);
				animationLayout.setVisibility(View.GONE);
			} else {
				if (null != player) {
					d_2 playerImpl = (d_2) player;
					try {
						((e_2) playerImpl.n).d0();
					} catch (RemoteException e) {
						// The wrapped exception reaches the outer catch, so in that case the four
						// visibility changes below are skipped.
						throw new j(e);
					}
				}

				videoView.setVisibility(View.GONE);
				animationView.setVisibility(View.VISIBLE);
				videoLayout.setVisibility(View.GONE);
				animationLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void b(d_2 player, boolean wasRestored) {
		try {
			this.player = player;

			if (!wasRestored) {
				String videoId = (animatedWorkout == null ? videoWorkout.exercise : animatedWorkout).iconName;
				try {
					((e_2) player.n).k2(videoId);
				} catch (RemoteException e) {
					throw new j(e);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void a() {
		Toast.makeText(this, "Please Update Your Youtube Application", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Runs only if b ever stored a player; any exception is printed so that destruction goes
		// on.
		try {
			if (null != player)
				((d_2) player).a(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

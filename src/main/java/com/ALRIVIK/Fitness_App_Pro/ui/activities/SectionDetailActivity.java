/*
 * Shows one section's header (image, title, level, description, workout count) from the Note in
 * the "data" intent extra, and lists entries through a RecyclerView whose WorkoutEditAdapter is
 * given the items list. The data arrives asynchronously. onCreate and onResume each subscribe to
 * the section repository by sectionItem.title with a SectionDetailCallback. onDismiss reloads
 * workout users by sectionItem.tags into a SectionUpdateConsumer. Every subscription goes through
 * addSubscription.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.ExerciseEntry;
import model.Note;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.data.query.SectionUserRepository;
import app.data.query.WorkoutUserRepository;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.PreCachingLayoutManager;

import app.listeners.MultiActionClickListener;
import app.listeners.SectionClickListener;
import app.listeners.SectionDetailCallback;
import app.listeners.SectionDetailCallbacks;
import app.listeners.SectionUpdateConsumer;

import app.adapters.WorkoutEditAdapter;

import java.util.ArrayList;

import base.BaseActivity;

import app.util.ImageLoader;

import ads.InterstitialManager;

public class SectionDetailActivity extends BaseActivity implements DialogInterface.OnDismissListener {

	/**
	 * Read from the "data" extra in onCreate and dereferenced by onCreate, onDismiss and onResume,
	 * so the screen needs that extra to be present.
	 */
	public Note sectionItem;
	public ArrayList<ExerciseEntry> items = new ArrayList<>();
	public WorkoutEditAdapter adapter;

	public static final int DEFAULT_STATE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_section_detail);
		// Prepared here because onBackPressed routes through the same InterstitialManager
		// instance.
		InterstitialManager.getInstance().prepare(this);

		sectionItem = getIntent().getParcelableExtra("data");

		Toolbar toolBar = findViewById(R.id.toolBar);
		ImageView imgThumb = findViewById(R.id.img_thumb);
		ImageLoader.load(this, ImageLoader.sectionImage(sectionItem.attachment.imagePath), imgThumb);

		setSupportActionBar(toolBar);

		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Level 0 puts the upper-cased attachment name in the title and hides the level label. Any
		// other level shows the fixed full_body string as the title, moves the upper-cased name
		// into the level label and sets priority.
		if (sectionItem.attachment.level == 0) {
			((TextView) findViewById(R.id.txt_title)).setText(sectionItem.attachment.getName().toUpperCase());
			((TextView) findViewById(R.id.txt_level)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.txt_description)).setText(sectionItem.attachment.getDescription());
			((TextView) findViewById(R.id.txt_num_workouts)).setText(sectionItem.attachment.getWorkoutCount(this));
		} else {
			((TextView) findViewById(R.id.txt_title)).setText(getResources().getString(R.string.full_body));
			((TextView) findViewById(R.id.txt_level)).setText(sectionItem.attachment.getName().toUpperCase());
			((TextView) findViewById(R.id.txt_description)).setText(sectionItem.attachment.getDescription());
			((TextView) findViewById(R.id.txt_num_workouts)).setText(sectionItem.attachment.getWorkoutCount(this));
			// Changes only the in-memory Note; nothing in this method writes it anywhere.
			sectionItem.priority = 2;
		}

		RecyclerView rvList = findViewById(R.id.rv_list);
		// The constructor gets twice ImageLoader's column count; for example, 2 columns give 4.
		rvList.setLayoutManager(new PreCachingLayoutManager(ImageLoader.getColumnCount(this) * 2));
		rvList.setItemAnimator(new DefaultItemAnimator());
		// Keeps up to 20 off-screen item views before they are recycled.
		rvList.setItemViewCacheSize(20);
		rvList.setAdapter(adapter = new WorkoutEditAdapter(getSupportFragmentManager(), items));

		findViewById(R.id.menu_sort).setOnClickListener(new SectionClickListener(0, this));
		findViewById(R.id.btn_start).setOnClickListener(new MultiActionClickListener(1, this));

		// Android calls onResume right after onCreate, so on first launch this same query is
		// subscribed twice.
		addSubscription(SectionUserRepository.getInstance()
				.getSectionUser(sectionItem.title)
				.subscribe(new SectionDetailCallback(this)));
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// Runs whenever a dialog reporting to this listener is dismissed, and reloads workout
		// users for the section's tags.
		addSubscription(WorkoutUserRepository.getInstance()
				.loadWorkoutUsers(sectionItem.tags)
				.subscribe(new SectionUpdateConsumer(0, this)));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the section is fetched again each time it becomes
		// visible.
		addSubscription(SectionUserRepository.getInstance()
				.getSectionUser(sectionItem.title)
				.subscribe(new SectionDetailCallback(this)));
	}

	@Override
	public final void onBackPressed() {
		// Back goes through InterstitialManager instead of super, so whether the screen closes depends on
		// that handler.
		InterstitialManager.getInstance().showThen(this, new SectionDetailCallbacks(this));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		// Returns true for every item, so any menu selection counts as handled, though only home
		// acts.
		return true;
	}
}

/*
 * Lets the user pick an exercise to replace the one passed in. It reads the "section" and
 * "workout" extras and shows the current exercise's image, description and amount along with the
 * section name. The section's workout ids are mapped through SyncTasks off the main thread and
 * delivered to ResultHandler. When a choice comes back through onDataChanged, it is returned to
 * the caller under "result" with RESULT_OK and the screen closes.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import model.Exercise;
import model.ExerciseEntry;
import model.Note;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WorkoutReplaceAdapter;
import app.data.query.SyncTasks;
import app.database.ResultHandler;
import app.listeners.ActionClickListener;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseActivity;


import callbacks.DataListener;

import app.util.ImageLoader;


import java.util.ArrayList;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReplaceActivity extends BaseActivity implements DataListener {

    public Note section;

    public RecyclerView workoutList;
    /**
     * The exercise being replaced, read from the "workout" extra.
     */
    public ExerciseEntry workout;
    /**
     * Set only in onDataChanged, just before it is returned to the caller.
     */
    public ExerciseEntry selectedWorkout;
    public WorkoutReplaceAdapter workoutAdapter;

    public ArrayList<Exercise> workoutItems = new ArrayList<>();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setThemeColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_replace);

        // Both extras must be present, because workout and section are dereferenced below with no
        // null check.
        section = getIntent().getParcelableExtra("section");
        workout = getIntent().getParcelableExtra("workout");

        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView image = findViewById(R.id.img_thumb);
        ImageLoader.load(this, ImageLoader.exerciseImage(workout.exercise.iconName), image);

        TextView workoutTitle = findViewById(R.id.txt_title);
        workoutTitle.setText(workout.exercise.getDescription());

        TextView workoutSteps = findViewById(R.id.txt_number);
        workoutSteps.setText(workout.getAmountText());

        TextView sectionName = findViewById(R.id.txt_section);
        sectionName.setText(section.attachment.getName());

        workoutList = findViewById(R.id.rv_list);
        workoutList.setLayoutManager(new LinearLayoutManager(this));
        workoutAdapter = new WorkoutReplaceAdapter(getSupportFragmentManager(), workoutItems);
        workoutList.setAdapter(workoutAdapter);

        View workoutButton = findViewById(R.id.workout);
        workoutButton.setOnClickListener(new ActionClickListener(0, this));

        // Built from section.attachment.items on the Schedulers.io() scheduler, with results delivered
        // through AndroidSchedulers.mainThread() to ResultHandler.
        Single executor = Single.just(section.attachment.workoutIds)
                .subscribeOn(Schedulers.io());

        // Because subscribeOn sits upstream, the SyncTasks mapping also runs on an io thread; only
        // result handling moves to the main thread.
        Single syncResult = executor.map(new SyncTasks());

        addSubscription(syncResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(1, this)));
    }

    @Override
    public void onDataChanged(int code, Object data) {
        // The cast assumes data is an ExerciseEntry; code is not checked.
        selectedWorkout = (ExerciseEntry) data;
        Intent intent = new Intent();
        intent.putExtra("result", selectedWorkout);
        // The caller reads the chosen entry from the "result" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

}

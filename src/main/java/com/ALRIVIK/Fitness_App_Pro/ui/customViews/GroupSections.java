/*
 * Compound view that shows a title, a go button and a vertical RecyclerView of Note sections, with
 * an empty view in place of the list when there are no sections. The constructor wires the button
 * to an OpenWorkoutClickListener and builds a SectionAdapter from a SectionDiffCallback, with this
 * view as its SectionClickListener. setSections then either shows the empty view or hands the list
 * to that adapter.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import model.Note;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;

import app.adapters.SectionAdapter;

import app.diff.SectionDiffCallback;

import java.util.List;

import app.ui.listeners.OpenWorkoutClickListener;

import app.listener.SectionClickListener;

public class GroupSections extends FrameLayout implements SectionClickListener {

    public static final int DEFAULT_VALUE = 0;
    public SectionAdapter sectionsAdapter;

    public GroupSections(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.group_workouts_layout, this);
        findViewById(R.id.btn_go).setOnClickListener(new OpenWorkoutClickListener());
        RecyclerView rvList = findViewById(R.id.rv_list);
        // Keeps up to 13 off-screen item views ready, so they can be shown again without being
        // rebound.
        rvList.setItemViewCacheSize(13);
        DefaultItemAnimator mAnimator = new DefaultItemAnimator();
        rvList.setItemAnimator(mAnimator);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        sectionsAdapter = new SectionAdapter(new SectionDiffCallback(), this, getContext());
        rvList.setAdapter(sectionsAdapter);

    }

    public void setSections(List<Note> sections) {

        // sections must not be null. An empty list only swaps visibility and leaves the adapter's
        // earlier list in place while it is hidden.
        if (sections.isEmpty()) {
            findViewById(R.id.empty).setVisibility(VISIBLE);
            findViewById(R.id.rv_list).setVisibility(GONE);

        } else {
            findViewById(R.id.empty).setVisibility(GONE);
            findViewById(R.id.rv_list).setVisibility(VISIBLE);
            // Submits the new list to the adapter's differ; the diff runs on a background executor.
            // Passing the very list already submitted shows no change.
            sectionsAdapter.submitList(sections);
        }


    }

    /**
     * Looks up txt_title again on each call instead of keeping a reference.
     */
    public void setTitle(String title) {
        final TextView txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(title);
    }
}

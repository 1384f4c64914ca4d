/*
 * Hosts a row of step indicators: the constructor inflates the layout and gives its RecyclerView a
 * flexbox manager with row direction, and setup then attaches an IndicatorAdapter built from the
 * step count.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.adapters.IndicatorAdapter;

public class StepProgressBarView extends FrameLayout {
    public RecyclerView recyclerView;
    public IndicatorAdapter adapter;

    public StepProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.step_progress_run, this);
        recyclerView = findViewById(R.id.recycler_view);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Call only after construction; each call replaces the adapter, so the previous indicators are
     * discarded.
     */
    public void setup(int numberOfSteps) {
        adapter = new IndicatorAdapter(numberOfSteps);
        recyclerView.setAdapter(adapter);
    }
}

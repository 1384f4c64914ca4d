/*
 * Gives every row of a RecyclerView the same pixel offsets, computed once at construction.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of 8dp around each row of the workouts lists. */
public class WorkoutSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public WorkoutSpacingDecoration(Context context) {
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half the gap goes above and half below, so neighbours sit one full gap apart: at density
        // 2 that is 16px at the sides and 8px plus 8px between rows.
        outRect.set(space, space / 2, space, space / 2);
    }
}

package app.adapters;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;

/**
 * Touch listener for a row's move handle that starts a drag as soon as the handle is pressed.
 */
public final class DragStartListener implements View.OnTouchListener {

    public final WorkoutEditAdapter.WorkoutEditViewHolder viewHolder;

    public DragStartListener(WorkoutEditAdapter.WorkoutEditViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            WorkoutEditAdapter.WorkoutEditViewHolder holder = viewHolder;
            // The adapter's helper must be an EditPlanActivity. A read-only adapter has none,
            // which is why this listener is attached only when editable.
            r_2 touchHelper = ((EditPlanActivity) holder.adapter.helper).itemTouchHelper;
            RecyclerView recyclerView = touchHelper.r;

            // drag in all directions for grids, vertically otherwise
            int flags = r_2.d_2.c(recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15 : 3);
            int layoutDirection = recyclerView.getLayoutDirection();

            // turn start/end flags into left/right flags for the layout direction
            int relativeFlags = flags & 0x303030;
            if (relativeFlags != 0) {
                int absoluteFlags = flags & ~relativeFlags;
                int converted;
                if (layoutDirection == 0) {
                    converted = relativeFlags >> 2;
                } else {
                    int shifted = relativeFlags >> 1;
                    absoluteFlags |= ~0x303030 & shifted;
                    converted = (shifted & 0x303030) >> 2;
                }
                flags = absoluteFlags | converted;
            }

            // No bits in this byte means no drag direction is allowed, so nothing starts.
            if ((flags & 0xff0000) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (holder.m.getParent() != touchHelper.r) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // The previous tracker is recycled before a new one is obtained, so it is not
                // leaked.
                VelocityTracker tracker = touchHelper.t;
                if (tracker != null) {
                    tracker.recycle();
                }
                touchHelper.t = VelocityTracker.obtain();
                touchHelper.i = 0.0F;
                touchHelper.h = 0.0F;
                touchHelper.q(holder, 2);
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives it.
        return false;
    }
}

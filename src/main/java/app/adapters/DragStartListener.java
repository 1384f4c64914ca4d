package app.adapters;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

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
            ItemTouchHelper touchHelper = ((EditPlanActivity) holder.adapter.helper).itemTouchHelper;
            // Drags in the directions the helper's callback allows; it logs and does nothing when
            // dragging is not enabled or the row is not in the helper's RecyclerView.
            touchHelper.startDrag(holder);
        }
        // Returning false leaves the event unconsumed, so the view still receives it.
        return false;
    }
}

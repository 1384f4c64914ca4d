/*
 * Shows the exercises of a plan, either read-only or editable depending on which constructor is
 * used. In editable mode each row shows a move handle that starts a drag through DragStartListener
 * and a change button that opens the replace screen. Moves and dismissals reported by the touch
 * helper are forwarded to the callback. Tapping a row anywhere else opens an edit dialog for that
 * entry in both modes.
 */
package app.adapters;

import model.ExerciseEntry;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditWorkoutDialog;
import app.touch.DragHandler;
import app.touch.ItemTouchAdapter;
import app.touch.ItemTouchViewHolder;
import app.util.ImageLoader;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.EditPlanActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.ReplaceActivity;

import java.util.ArrayList;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

public final class WorkoutEditAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    public ArrayList<ExerciseEntry> workouts;
    public FragmentManager fragmentManager;
    /**
     * Fixed at construction; the holders read it to show or hide the move and change buttons, and
     * bind reads it to attach the drag listener.
     */
    public final boolean editable;
    public ReplaceRequester replaceListener;
    public final ItemTouchAdapter callback;
    public final DragHandler helper;

    // read-only list
    public WorkoutEditAdapter(FragmentManager fm, ArrayList<ExerciseEntry> workouts) {
        // helper, callback and replaceListener stay null here, so onItemMove returns false and
        // onItemDismiss does nothing.
        this.fragmentManager = fm;
        this.workouts = workouts;
        editable = false;
        helper = null;
        callback = null;
    }

    // new constructor for editable list
    public WorkoutEditAdapter(FragmentManager fm, ArrayList<ExerciseEntry> workouts, DragHandler helper, ItemTouchAdapter callback, ReplaceRequester listener) {
        this.fragmentManager = fm;
        this.workouts = workouts;
        editable = true;
        this.helper = helper;
        this.callback = callback;
        // The replace listener is later cast to EditPlanActivity, and DragStartListener casts
        // helper the same way, so both must be that activity.
        this.replaceListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workout_item_layout, parent, false);
        return new WorkoutEditViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutEditViewHolder holder = (WorkoutEditViewHolder) viewHolder;
        ExerciseEntry entry = workouts.get(position);
        ImageLoader.load(holder.thumb.getContext(), ImageLoader.exerciseImage(entry.exercise.iconName), holder.thumb);
        holder.title.setText(entry.exercise.getDescription());
        holder.number.setText(entry.getAmountText());

        if (holder.adapter.editable) {
            // Only editable lists get this listener, which starts a drag on the first touch of the
            // handle.
            holder.moveButton.setOnTouchListener(new DragStartListener(holder));
        }
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // When the list is read-only or has no callback, false is returned and the callback is
        // never reached.
        if(editable && callback != null)
        {
            return callback.onItemMove(fromPosition, toPosition);
        }
        else {
            return false;
        }
    }

    @Override
    public void onItemDismiss(int position) {
        if(editable && callback != null) {
            callback.onItemDismiss(position);
        }
    }

    public interface ReplaceRequester{
    }

    public final class WorkoutEditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchViewHolder {
        /**
         * Reference to the outer adapter; DragStartListener reads the helper through this field.
         */
        WorkoutEditAdapter adapter = WorkoutEditAdapter.this;

        public final AppCompatImageView thumb;
        public final AppCompatTextView title;
        public final AppCompatTextView number;
        public final View moveButton;
        public final View changeButton;


        public WorkoutEditViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            thumb = (AppCompatImageView) v.findViewById(R.id.img_thumb);
            title = (AppCompatTextView) v.findViewById(R.id.txt_title);
            number = (AppCompatTextView) v.findViewById(R.id.txt_number);
            moveButton = v.findViewById(R.id.btn_move);
            // changeButton
            changeButton = v.findViewById(R.id.btn_change);
            changeButton.setOnClickListener(this);

            // Hidden buttons use GONE so they take no space in read-only rows; the change button
            // keeps its click listener either way.
            if (editable) {
                moveButton.setVisibility(View.VISIBLE);
                changeButton.setVisibility(View.VISIBLE);
            }
            else {
                moveButton.setVisibility(View.GONE);
                changeButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.btn_change) {
                // Only the editable constructor sets replaceListener, so the change button does
                // nothing on a read-only list.
                if (replaceListener != null) {
                    int pos = getAdapterPosition();
                    ExerciseEntry entry = workouts.get(getAdapterPosition());

                    EditPlanActivity activity = (EditPlanActivity)replaceListener;
                    // The position is stored on the activity before launch, since request code 123
                    // alone does not say which row was chosen.
                    activity.replacePosition = pos;

                    Intent intent = new Intent(activity, ReplaceActivity.class);
                    intent.putExtra("section", ((EditPlanActivity) replaceListener).section);
                    intent.putExtra("workout", entry);

                    activity.startActivityForResult(intent, 123);
                }
            }
            else { // details!
                // Showing a dialog after the fragment manager has saved its state would fail, so
                // the tap is ignored then.
                if (!fragmentManager.isStateSaved()) {
                    new EditWorkoutDialog(workouts.get(getAdapterPosition())).showDialog(fragmentManager);
                }
            }
        }
    }
}

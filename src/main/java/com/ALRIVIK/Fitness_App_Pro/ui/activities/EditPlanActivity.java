/*
 * Lets the user reorder, remove and replace the exercises of a section's plan, held in
 * planWorkouts. onCreate reads the section from the "data" extra and gives the adapter
 * planWorkouts plus this activity as its replace, drag and touch handler. It also subscribes to
 * two workout queries whose first results arrive on the main thread. DragCallback reports moves
 * and swipes through the adapter. onItemMove, onItemDismiss and onActivityResult change
 * planWorkouts and then notify the adapter of the same positions. Saving is handed to
 * SettingsClickListener2 with code 0.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.WorkoutEditAdapter;
import app.data.query.WorkoutUserRepository;
import app.listeners.ListUpdater;
import app.listeners.PlanListUpdater;
import app.listeners.SettingsClickListener2;
import app.touch.DragHandler;
import app.touch.ItemTouchAdapter;
import app.touch.ItemTouchViewHolder;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.ExerciseEntry;
import model.Note;

/**
 * Edits the plan of a section: rows are dragged by their handle into a new order, swiped away, or
 * replaced through ReplaceActivity; save stores the new order and the changed exercises.
 */
public class EditPlanActivity extends BaseActivity
        implements WorkoutEditAdapter.ReplaceRequester, DragHandler, ItemTouchAdapter {
    public Note section;
    public final ArrayList<ExerciseEntry> planWorkouts = new ArrayList<>();
    public final ArrayList<ExerciseEntry> allWorkouts = new ArrayList<>();
    public WorkoutEditAdapter adapter;
    /**
     * Kept in a field because long-press dragging is off, so a drag starts only when startDrag is
     * called on this helper.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * The row of planWorkouts that a result with request code 123 overwrites; it must still point
     * at the replaced row when the result comes back.
     */
    public int replacePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_plan);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The section must be in the intent, because its tags and attachment workout ids are read
        // just below; a missing extra fails here in onCreate.
        section = getIntent().getParcelableExtra("data");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkoutEditAdapter(getSupportFragmentManager(), planWorkouts, this, this, this);
        list.setAdapter(adapter);
        itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(list);
        findViewById(R.id.btn_save).setOnClickListener(new SettingsClickListener2(0, this));

        // firstElement takes one result from each query and then ends; both subscriptions are
        // registered through addSubscription.
        addSubscription(WorkoutUserRepository.loadWorkoutUsers(section.tags).firstElement()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlanListUpdater(this)));
        addSubscription(WorkoutUserRepository.loadWorkoutUsers(section.attachment.workoutIds).firstElement()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListUpdater(0, this)));
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two rows in the list the adapter shows, then reports a move so the row
        // animates without a full rebind.
        Collections.swap(planWorkouts, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        planWorkouts.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result or a missing intent leaves the plan
        // unchanged.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            ExerciseEntry replacement = data.getParcelableExtra("result");
            planWorkouts.set(replacePosition, replacement);
            adapter.notifyItemChanged(replacePosition);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, home or not, so no item falls through to the superclass.
        return true;
    }

    /** Rows move up and down from their handle only; a swipe to either side removes one. */
    private final class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Up and down are for dragging, and START and END are for swiping; START and END
            // follow the layout direction rather than fixed left and right.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Goes through the adapter, which was handed this activity as its ItemTouchAdapter,
            // rather than changing planWorkouts here.
            return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            adapter.onItemDismiss(viewHolder.getAdapterPosition());
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // In any drag or swipe state, a holder that implements ItemTouchViewHolder can mark
            // itself; clearView below lets it undo that when the gesture ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemSelected();
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemClear();
            }
        }
    }
}

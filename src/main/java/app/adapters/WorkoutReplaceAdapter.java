/*
 * Lists candidate exercises on the replace screen, each with a thumbnail, a name and an amount;
 * tapping a row opens a second edit dialog for that exercise. The list is held by reference and
 * read at bind and click time.
 */
package app.adapters;

import model.Exercise;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DurationFormatter;
import app.dialog.EditWorkoutDialog2;
import app.util.ImageLoader;

import com.ALRIVIK.Fitness_App_Pro.R;

import java.util.ArrayList;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

public final class WorkoutReplaceAdapter extends RecyclerView.Adapter
{
        public ArrayList<Exercise> workouts;
        public FragmentManager fragmentManager;

        /**
         * The fragment manager is kept so that row taps can show the dialog.
         */
        public WorkoutReplaceAdapter(FragmentManager fm, ArrayList<Exercise> workouts) {
            this.fragmentManager = fm;
            this.workouts = workouts;
        }


    @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_item_replace_layout, parent, false);
            return new ReplaceViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ReplaceViewHolder holder = (ReplaceViewHolder) viewHolder;
            Exercise exercise = workouts.get(position);
            ImageLoader.load(holder.thumb.getContext(), ImageLoader.exerciseImage(exercise.iconName), holder.thumb);
            holder.title.setText(exercise.getDescription());
            // Kind 0 shows the amount through DurationFormatter; any other kind shows the reps
            // after an x, doubled for per-side exercises, so 10 reps per side reads "x20".
            holder.number.setText(exercise.kind == 0 ? DurationFormatter.format(exercise.amount) : ("x" + (exercise.perSide == true ? exercise.reps * 2 : exercise.reps) + ""));
        }

        @Override
        public int getItemCount() {
            return workouts.size();
        }

        public final class ReplaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public AppCompatImageView thumb;
            public AppCompatTextView title;
            public AppCompatTextView number;

            public ReplaceViewHolder(View v) {
                super(v);
                // The whole row is the click target; there are no separate buttons.
                v.setOnClickListener(this);

                thumb = (AppCompatImageView) v.findViewById(R.id.img_thumb);
                title = (AppCompatTextView) v.findViewById(R.id.txt_title);
                number = (AppCompatTextView) v.findViewById(R.id.txt_number);
            }

            @Override
            public void onClick(View v) {
                // The tap is dropped while the fragment manager's state is saved, since showing
                // the dialog then would fail; getAdapterPosition gives the row's current place in
                // the list.
                if (!fragmentManager.isStateSaved()) {
                    new EditWorkoutDialog2(workouts.get(getAdapterPosition())).showDialog(fragmentManager);
                }
            }
        }
    }

/*
 * Lists workout sections as cards, taking each item from the ListAdapter's current list, which is
 * compared against new lists with the diff callback given to the constructor. Binding fills the
 * title, workout count, favorite state, level icons and thumbnail. A tap on the favorite button
 * flips the note's completed flag, stamps the time and saves it through the section repository. A
 * tap elsewhere on the card opens the detail screen with a shared-element transition. The click
 * path casts the listener to GroupSections, so the listener passed in must be that view.
 */
package app.adapters;

import model.Note;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ListAdapter;

import app.data.query.SectionUserRepository;
import app.diff.SectionDiffCallback;
import app.listener.SectionClickListener;
import app.util.ImageLoader;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.GroupSections;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.Date;

import android.view.ViewGroup;

public final class SectionAdapter extends ListAdapter {
    /**
     * Used only to resolve the tint color for the level icons.
     */
    public Context context;
    public SectionClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_item_layout, parent, false);
        return new SectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder vh = (SectionViewHolder) holder;

        // The item comes from getCurrentList rather than a field, so binds and clicks see the list
        // most recently handed to the ListAdapter.
        Note workout = (Note) getCurrentList().get(position);
        vh.title.setText(workout.attachment.getDescription());
        vh.subtitle.setText(workout.attachment.getWorkoutCount(vh.subtitle.getContext()));
        vh.favoriteButton.setChecked(workout.completed, true);
        // Levels are cumulative: reps 2 tints icons one and two, and reps 3 tints all three. Any
        // other value leaves every icon untinted.
        vh.level1Icon.clearColorFilter();
        vh.level2Icon.clearColorFilter();
        vh.level3Icon.clearColorFilter();
        // The clears above run before any tint because holders are recycled: without them, a row
        // bound after a level 3 row would keep all three tinted icons. Level 1 tints only the
        // first icon.
        if(workout.attachment.level == 1)
        {
            vh.level1Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        else if(workout.attachment.level == 2)
        {
            vh.level1Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            vh.level2Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        else if(workout.attachment.level == 3)
        {
            vh.level1Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            vh.level2Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            vh.level3Icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        ImageLoader.load(vh.thumb.getContext(), ImageLoader.sectionImage(workout.attachment.imagePath), vh.thumb);
    }

    /**
     * The diff callback goes to ListAdapter, which uses it to compare the old and new lists when a
     * list is submitted.
     */
    public SectionAdapter(SectionDiffCallback p, SectionClickListener listener, Context ctx) {
        super(p);
        this.listener = listener;
        this.context = ctx;
    }

    /**
     * ViewHolder: section
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatImageView  thumb;
        public AppCompatTextView title;
        public AppCompatTextView subtitle;
        public AppCompatImageView level1Icon,level2Icon,level3Icon;
        public ShineButton favoriteButton;


        public SectionViewHolder(View v) {
            super(v);

            thumb = v.findViewById(R.id.img_thumb);
            title = v.findViewById(R.id.txt_title);
            subtitle = v.findViewById(R.id.txt_sub);
            level1Icon = v.findViewById(R.id.ivLevel1);
            level2Icon = v.findViewById(R.id.ivLevel2);
            level3Icon = v.findViewById(R.id.ivLevel3);
            favoriteButton = v.findViewById(R.id.btn_favorite);
            // Both the favorite button and the card route their clicks into onClick, which tells
            // them apart by view id.
            favoriteButton.setOnClickListener(this);

            View cv = v.findViewById(R.id.card_view);
            cv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.btn_favorite) {
                // Reverse the state of the note.
                Note data = (Note) SectionAdapter.this.getCurrentList().get(getAdapterPosition());
                data.completed = !data.completed;
                // The note is changed in place, so the current list's entry already holds the new
                // flag and date that are then saved.
                data.date = new Date();

                SectionUserRepository.getInstance().saveSection(data).subscribe();
            }
            else {
                Note data = (Note) SectionAdapter.this.getCurrentList().get(getAdapterPosition());
                GroupSections groupSections = (GroupSections) listener;
                Intent intent = new Intent(groupSections.getContext(), SectionDetailActivity.class);
                // The whole Note is carried to the detail screen under the "data" key.
                intent.putExtra("data", data);

                // shared elements for the transition into the detail screen
                ImageView thumbView = (ImageView) v.findViewById(R.id.img_thumb);
                View maskView = v.findViewById(R.id.mask);
                View titleView = v.findViewById(R.id.txt_title);
                v.findViewById(R.id.layout_workout);
                Pair thumbPair = new Pair<>(thumbView, "thumb");
                Pair maskPair = new Pair<>(maskView, "mask");
                Pair titlePair = new Pair<>(titleView, "title");
                Activity activity = ImageLoader.findActivity(groupSections.getContext());
                Pair[] sharedElements = new Pair[] {thumbPair, maskPair, titlePair};

                ActivityOptions options;
                // makeSceneTransitionAnimation needs API 21 and takes android.util.Pair, so the
                // androidx pairs are copied into that type one by one; below 21 the options stay
                // null.
                if (Build.VERSION.SDK_INT >= 21) {
                    android.util.Pair[] pairs = new android.util.Pair[3];
                    for (int i = 0; i < 3; i++) {
                        Pair element = sharedElements[i];
                        pairs[i] = android.util.Pair.create(element.first, element.second);
                    }
                    options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                } else {
                    options = null;
                }
                Context context = groupSections.getContext();
                // With no options the bundle is null and the activity starts without a transition.
                Bundle bundle = options == null ? null : options.toBundle();
                context.startActivity(intent, bundle);
            }
        }
    }
}

/*
 * Shows past workout records in a RecyclerView, one row each, with the title, when the workout
 * happened, its duration as minutes and seconds, calories and a round thumbnail. The list passed
 * in is kept by reference and read at bind time, so a change to it needs a matching notify call on
 * the adapter.
 */
package app.adapters;

import model.WorkoutHistoryRecord;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.ALRIVIK.Fitness_App_Pro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import android.view.ViewGroup;

public final class HistoryAdapter extends RecyclerView.Adapter {

    public ArrayList<WorkoutHistoryRecord> items;

    public HistoryAdapter(ArrayList<WorkoutHistoryRecord> items)
    {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_history, parent, false);
        return new HistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        WorkoutHistoryRecord record = items.get(position);
        holder.title.setText(record.title);
        // The pattern has no locale, so the month name follows the device's default locale; hh
        // with aa gives a 12-hour clock with its AM/PM marker, for example "Mar 5, 02:30PM".
        holder.time.setText(new SimpleDateFormat("MMM d, hh:mmaa").format(record.calendar.getTime()));

        // Splits duration by 60: 125 gives 02 and 05, shown as "02:05"; 3725 gives "62:05", since
        // minutes are never carried into hours.
        int minute = record.duration / 60;
        int second = record.duration % 60;
        holder.timer.setText(String.format("%02d:%02d", minute, second));
        // Locale.US keeps the decimal separator a dot whatever the device locale, so 3.5 shows as
        // "3.50" followed by the calories label.
        holder.calories.setText(String.format(Locale.US, "%.2f %s", record.calories, holder.itemView.getResources().getString(R.string.calories)));

        ImageLoader.load(holder.thumb.getContext(), ImageLoader.sectionImage(record.thumb), holder.thumb);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public TextView timer;
        public TextView calories;
        public CircleImageView thumb;

        public HistoryViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.txt_title);
            time = (TextView) v.findViewById(R.id.txt_time);
            timer = (TextView) v.findViewById(R.id.txt_timer);
            calories = (TextView) v.findViewById(R.id.txt_calories);
            thumb = (CircleImageView) v.findViewById(R.id.img_thumb);
        }
    }
}

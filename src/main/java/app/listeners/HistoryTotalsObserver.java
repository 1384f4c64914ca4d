/*
 * Serves two separate callbacks through one target field. As an RxJava Consumer it replaces a
 * HistoryActivity's workout records and writes the week's date range, count, total time and
 * calories. As a LiveData Observer it shows a formatted time in a RestSetDialogFragment. Each path
 * casts the target its own way, so the target must match the callback that uses it.
 */
package app.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.RestSetDialogFragment;

import app.ads.DurationFormatter;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.activities.HistoryActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.DailyLog;
import model.WorkoutHistoryRecord;
import io.reactivex.functions.Consumer;

public final class HistoryTotalsObserver implements Consumer, androidx.lifecycle.Observer
{
    public final Object target;

    public HistoryTotalsObserver(Object target)
    {
        this.target = target;
    }

    @Override
    public final void accept(Object arg)
    {
        HistoryActivity activity = (HistoryActivity) target;
        List list = (List) arg;
        // Clearing before addAll refills the adapter's list in place, and notifyDataSetChanged
        // then redraws every row.
        activity.historyRecords.clear();
        activity.historyRecords.addAll(list);
        activity.historyAdapter.notifyDataSetChanged();
        // Assumes DurationFormatter.getDays() returns at least seven entries, because items 0 and 6 are read below. A
        // shorter list throws IndexOutOfBoundsException.
        ArrayList days = new ArrayList<>(DurationFormatter.getDays());
        // Uses US month names whatever the device locale, so entries 0 and 6 show as, say, "Mar 3
        // - Mar 9".
        DateFormat format = new SimpleDateFormat("MMM d", Locale.US);
        String dateRange = format.format(((DailyLog) days.get(0)).getCalendar().getTime()) + " - "
                + format.format(((DailyLog) days.get(6)).getCalendar().getTime());
        float totalCalories = 0.0F;
        int totalDuration = 0;
        // The totals include every record just received; the date range above does not filter
        // them.
        for (WorkoutHistoryRecord record : activity.historyRecords)
        {
            totalDuration += record.duration;
            totalCalories += record.calories;
        }
        // Splits the total into whole minutes and a remainder: 3725 gives 62 and 5, shown as
        // "62:05"; minutes are not wrapped into hours and widen past two digits above 99.
        int minutes = totalDuration / 60;
        int seconds = totalDuration % 60;
        ((TextView) activity.findViewById(R.id.txt_date)).setText(dateRange);
        ((TextView) activity.findViewById(R.id.txt_workout_count))
                .setText(activity.historyRecords.size() + " " + activity.getResources().getString(R.string.workouts));
        ((TextView) activity.findViewById(R.id.txt_total_timer))
                .setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
        ((TextView) activity.findViewById(R.id.txt_total_calories))
                .setText(String.format(Locale.US, "%.2f %s", Float.valueOf(totalCalories),
                activity.getResources().getString(R.string.calories)));
    }

    @Override
    public final void onChanged(Object arg)
    {
        RestSetDialogFragment fragment = (RestSetDialogFragment) target;
        // The LiveData value is unboxed for formatting, so a null value throws
        // NullPointerException.
        Integer time = (Integer) arg;
        ((AppCompatTextView) fragment.rootView.findViewById(R.id.txt_time)).setText(DurationFormatter.format(time.intValue()));
    }
}

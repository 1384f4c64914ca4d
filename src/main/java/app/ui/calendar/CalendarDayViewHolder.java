/*
 * Base holder for calendar day cells, keeping the calendar view that created it so subclasses can
 * read its settings. The label field is not set here, and subclasses with a label view assign it
 * themselves.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

public abstract class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public CalendarView calendar;
    public TextView label;

    public CalendarDayViewHolder(View itemView, CalendarView calendar) {
        super(itemView);
        this.calendar = calendar;
    }
}

/*
 * Binds the views of a month header row: the header layout, the month grid, the month name and two
 * line views beside it. Unlike the day holders, it does not extend CalendarDayViewHolder and keeps
 * CalendarSettings instead of a calendar view.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.MonthView;

import app.calendar.settings.CalendarSettings;

public final class MonthHeaderViewHolder extends RecyclerView.ViewHolder {

    public CalendarSettings listener;
    public LinearLayout headerLayout;
    public MonthView monthView;
    public TextView monthNameView;
    public View leftLine;
    public View rightLine;

    public MonthHeaderViewHolder(View itemView, CalendarSettings listener) {
        super(itemView);
        // Every view comes from itemView by id, so the item layout must contain each of these ids.
        // findViewById returns null for any that are missing.
        headerLayout = itemView.findViewById(R.id.ll_month_header);
        monthView = itemView.findViewById(R.id.month_view);
        monthNameView = itemView.findViewById(R.id.tv_month_name);
        leftLine = itemView.findViewById(R.id.view_left_line);
        rightLine = itemView.findViewById(R.id.view_right_line);
        this.listener = listener;
    }
}

/*
 * Holds a day cell with only its day-number view, which the constructor looks up. Unlike the
 * connected-day holder, it adds no icon handling.
 */
package app.ui.calendar;

import android.view.View;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.applikeysolutions.cosmocalendar.view.customviews.CircleAnimationTextView;

public final class PlainDayViewHolder extends CalendarDayViewHolder {

    public CircleAnimationTextView dayNumberView;

    public PlainDayViewHolder(View itemView, CalendarView calendar) {
        super(itemView, calendar);
        dayNumberView = itemView.findViewById(R.id.tv_day_number);
    }
}

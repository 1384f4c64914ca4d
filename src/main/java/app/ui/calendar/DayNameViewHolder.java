/*
 * Holds a weekday-name cell. The label points at its name view, and dayNameFormat gives
 * abbreviated weekday names.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The holder for the day names (Sun, Mon, ...)
 */
public final class DayNameViewHolder extends CalendarDayViewHolder {
    public SimpleDateFormat dayNameFormat;

    public DayNameViewHolder(View itemView, CalendarView calendar) {
        super(itemView, calendar);
        label = (TextView) itemView.findViewById(R.id.tv_day_name);
        // The locale is captured once here, so a later change of the default locale does not
        // affect an existing holder.
        dayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    }
}

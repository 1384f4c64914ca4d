package factories;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import ui.calendar.MonthListAdapter;

/**
 * Makes the cells of the neighbouring months' days that fill a month's first and last weeks.
 */
public class OtherDayFactory {
    public final CalendarView calendar;
    public final MonthListAdapter monthAdapter;

    public OtherDayFactory(CalendarView calendar, MonthListAdapter monthAdapter) {
        this.calendar = calendar;
        this.monthAdapter = monthAdapter;
    }
}

package factories;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

/**
 * Makes the weekday-name cells of a month.
 */
public class WeekDayFactory {
    public final CalendarView calendarView;

    public WeekDayFactory(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}

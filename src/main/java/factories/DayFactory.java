package factories;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import ui.calendar.MonthListAdapter;

/**
 * Makes the day cells of a month, which share the month list's selection and highlights.
 */
public class DayFactory {
    public final CalendarView calendarView;
    public final MonthListAdapter monthAdapter;

    public DayFactory(CalendarView calendarView, MonthListAdapter monthAdapter) {
        this.calendarView = calendarView;
        this.monthAdapter = monthAdapter;
    }
}

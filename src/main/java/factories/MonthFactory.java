package factories;

import app.calendar.settings.CalendarSettings;

/**
 * Makes the month rows, laid out by the calendar's settings.
 */
public class MonthFactory {
    public final CalendarSettings settings;

    public MonthFactory(CalendarSettings settings) {
        this.settings = settings;
    }
}

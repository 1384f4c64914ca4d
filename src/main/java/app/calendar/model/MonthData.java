package app.calendar.model;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A month of the calendar: its first day and the cells shown (weekday names, then the days).
 */
public class MonthData {
    public final MonthDay firstDay;
    public final List<MonthDay> days;

    @SuppressWarnings("unchecked")
    public MonthData(MonthDay firstDay, List days) {
        this.firstDay = firstDay;
        this.days = days;
    }

    /** e.g. "March 2026". */
    public String getMonthName() {
        return new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(firstDay.calendar.getTime());
    }
}

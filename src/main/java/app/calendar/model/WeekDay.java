package app.calendar.model;

import java.util.Calendar;
import java.util.Date;

/**
 * A weekday-name cell at the top of a month: the date whose weekday it names.
 */
public class WeekDay extends MonthDay {
    public WeekDay(Date date) {
        super(toCalendar(date));
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}

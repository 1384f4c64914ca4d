package app.calendar.settings;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * How the month calendar is laid out: first day of the week, weekday names, disabled and
 * highlighted dates, and orientation (0 horizontal, 1 vertical).
 */
public class CalendarSettings {
    public final Week week = new Week();
    public final Display display = new Display();
    public final Dates dates = new Dates();
    public final Config config = new Config();

    public static class Week {
        public int firstDayOfWeek = Calendar.MONDAY;
    }

    public static class Display {
        public boolean showWeekDays = true;
    }

    public static class Dates {
        public Set<Long> disabledDays = new HashSet<>();
        public Set<Long> highlightedDates = new HashSet<>();
    }

    public static class Config {
        public int orientation;
    }
}

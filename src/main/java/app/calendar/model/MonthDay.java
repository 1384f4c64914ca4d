package app.calendar.model;

import java.util.Calendar;

import app.calendar.selection.SelectionDayType;

/**
 * A day cell of the month calendar: its date, whether it is in the month shown, and its state
 * (disabled, weekend, highlighted, selected). Two cells are equal on the same date.
 */
public class MonthDay {
    public final Calendar calendar;
    public boolean currentMonth;
    public boolean disabled;
    public boolean connected;
    public boolean weekend;
    public boolean highlighted;
    public boolean marked;
    public SelectionDayType selectionType;
    public boolean selectionDrawn;

    public MonthDay(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
        int dayOfWeek = this.calendar.get(Calendar.DAY_OF_WEEK);
        this.weekend = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MonthDay)) {
            return false;
        }
        Calendar other = ((MonthDay) o).calendar;
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int hashCode() {
        return calendar.get(Calendar.YEAR) * 400 + calendar.get(Calendar.DAY_OF_YEAR);
    }
}

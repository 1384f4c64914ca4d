package app.calendar.selection;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthDay;

public final class SingleSelectionMode extends SelectionMode {
    public MonthDay selectedDay;

    /**
     * Instantiates a new Single selection mode.
     *
     * @param calendarView the calendar view
     */
    public SingleSelectionMode(SelectionHost calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Select.
     *
     * @param monthDay the month day
     */
    @Override
    public void select(MonthDay monthDay) {
        // Replaces any previous day. Tapping the selected day again keeps it selected instead of
        // toggling it.
        this.selectedDay = monthDay;
        CalendarView view = (CalendarView)this.calendarView;
        view.m = view.getSelectedDays();
    }

    /**
     * Clear.
     */
    @Override
    public void clear() {
        // Does not refresh the view's selected days.
        this.selectedDay = null;
    }

    /**
     * Is selected boolean.
     *
     * @param monthDay the month day
     * @return the boolean
     */
    @Override
    public boolean isSelected(MonthDay monthDay) {
        // equals is called on monthDay, so monthDay must be non-null.
        return monthDay.equals(this.selectedDay);
    }
}

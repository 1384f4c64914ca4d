package app.calendar.selection;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthDay;

import java.util.HashSet;

public final class MultipleSelectionMode extends SelectionMode {
    /**
     * Membership depends on MonthDay's equals and hashCode.
     */
    public final HashSet selectedDays = new HashSet();

    /**
     * Instantiates a new Multiple selection mode.
     *
     * @param calendarView the calendar view
     */
    public MultipleSelectionMode(SelectionHost calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Toggles the selection of the given day.
     *
     * @param monthDay the month day
     */
    @Override
    public final void select(MonthDay monthDay) {
        // Selecting a day that is already selected removes it, so two taps cancel each other out.
        if (this.selectedDays.contains(monthDay)) {
            this.selectedDays.remove(monthDay);
        } else {
            this.selectedDays.add(monthDay);
        }

        CalendarView view = (CalendarView)this.calendarView;
        // Refreshed after every toggle. clear() leaves the view's copy untouched.
        view.m = view.getSelectedDays();
    }

    /**
     * Clear.
     */
    @Override
    public final void clear() {
        this.selectedDays.clear();
    }

    /**
     * Is selected boolean.
     *
     * @param monthDay the month day
     * @return the boolean
     */
    @Override
    public final boolean isSelected(MonthDay monthDay) {

        return this.selectedDays.contains(monthDay);
    }

}

package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

/**
 * Callbacks for calendar days and selected day changes.
 */
public interface CalendarDayListener {
    /**
     * Receives a calendar day.
     *
     * @param calendarDay a {@link CalendarDay}
     */
    void onDayBound(CalendarDay calendarDay);

    /**
     * Called when a day is clicked.
     *
     * @param calendarDay       a {@link CalendarDay}
     * @param position the position of the pressed day in the list
     */
    void onDaySelected(CalendarDay calendarDay, int position);
}

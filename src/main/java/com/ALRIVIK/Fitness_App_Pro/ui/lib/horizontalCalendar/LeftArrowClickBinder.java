/*
 * A Runnable that, when run, makes the calendar view the click listener of its left arrow.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

public final class LeftArrowClickBinder implements Runnable {
    public final HorizontalCalendarView calendarView;

    public LeftArrowClickBinder(HorizontalCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void run() {

        calendarView.swipeLeft.setOnClickListener(calendarView);

    }
}

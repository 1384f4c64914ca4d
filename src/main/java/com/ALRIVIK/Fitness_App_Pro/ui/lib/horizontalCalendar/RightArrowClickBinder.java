/*
 * A Runnable that, when run, makes the calendar view the click listener of its right arrow.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

public final class RightArrowClickBinder implements Runnable {
    public final HorizontalCalendarView calendarView;

    public RightArrowClickBinder(HorizontalCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void run() {

        calendarView.swipeRight.setOnClickListener(calendarView);

    }
}

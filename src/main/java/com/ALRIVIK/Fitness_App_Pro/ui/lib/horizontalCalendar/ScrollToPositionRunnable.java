/*
 * Runs after scrolling stops and selects the day at the scroll listener's latest centre position.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

public final class ScrollToPositionRunnable implements Runnable {
    public final CalendarScrollListener scrollListener;

    public ScrollToPositionRunnable(CalendarScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {

        scrollListener.calendarView.adapter.selectDay(scrollListener.centerPosition);
        // Cleared only after selecting, so the next idle state can schedule another run.
        scrollListener.isScrollPending = false;
    }
}

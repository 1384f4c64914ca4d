package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The thirty days before a given day, oldest first, for the calendar strip to put in front.
 */
public final class EarlierDaysMapper implements Function<Calendar, List<CalendarDay>> {
    private static final int DAYS = 30;

    @Override
    public List<CalendarDay> apply(Calendar firstDay) {
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DATE, -DAYS);
        List<CalendarDay> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            days.add(new CalendarDay(day));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }
}

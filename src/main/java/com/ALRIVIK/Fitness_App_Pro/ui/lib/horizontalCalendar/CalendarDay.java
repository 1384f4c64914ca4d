package com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar;

import app.ads.DateTools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The model class that represents a calendar day.
 */
public final class CalendarDay {


    public SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE");

    public SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

    public Calendar calendar;

    public boolean isToday;

    public boolean isEnabled;



    public CalendarDay(Calendar calendar) {
        // The calendar is cloned so later changes to the caller's Calendar do not move this day.
        this.calendar = (Calendar) calendar.clone();

        // Today is judged from the current time when the object is built, by matching day of year
        // and year.
        this.isToday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)== calendar.get(Calendar.DAY_OF_YEAR) && Calendar.getInstance().get(Calendar.YEAR)== calendar.get(Calendar.YEAR);


        // Only today and earlier days are selectable.
        this.isEnabled = DateTools.toDayCount(calendar)<= DateTools.f();


    }

    public final long toEpochDays(){
        // The day's key in the calendar's own time zone, as day_history ids are counted.
        return DateTools.toDayCount(calendar);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two days are equal when they fall on the same local day. Any argument that is not a
        // CalendarDay throws ClassCastException.
        return ((CalendarDay)obj).toEpochDays()== this.toEpochDays();
    }
}

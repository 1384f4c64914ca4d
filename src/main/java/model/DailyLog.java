package model;

import java.util.Calendar;
import java.util.Date;

import app.ads.DateTools;

/**
 * What the user did on one day: weight and height measured, calories burnt and exercises done.
 * The id is the day key (days since 1970-01-01).
 */
public final class DailyLog {
    public long id;
    public Date date;
    public float weight;
    public float height;
    public float calories;
    public int exercises;

    public DailyLog(long id, Date date, float weight, float height, float calories, int exercises) {
        this.id = id;
        this.date = date;
        this.weight = weight;
        this.height = height;
        this.calories = calories;
        this.exercises = exercises;
    }

    public DailyLog(Calendar calendar) {
        this(DateTools.toDayCount(calendar), calendar.getTime(), 0f, 0f, 0f, 0);
    }

    public DailyLog(long id) {
        this(id, DateTools.toCalendar(id).getTime(), 0f, 0f, 0f, 0);
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The day key, the x value of the charts. */
    public long getDay() {
        return id;
    }
}

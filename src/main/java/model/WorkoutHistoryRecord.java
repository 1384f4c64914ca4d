package model;

import java.util.Calendar;

/**
 * One finished workout: when (timestamp, also the row id), its title, duration in seconds,
 * calories, and the section it came from with that section's image.
 */
public final class WorkoutHistoryRecord {
    public long timestamp;
    public Calendar calendar;
    public String title;
    public int duration;
    public float calories;
    public String sectionId;
    public String thumb;

    public WorkoutHistoryRecord() {
    }

    public WorkoutHistoryRecord(long timestamp, Calendar calendar, String title, int duration, float calories,
                                String sectionId, String thumb) {
        this.timestamp = timestamp;
        this.calendar = calendar;
        this.title = title;
        this.duration = duration;
        this.calories = calories;
        this.sectionId = sectionId;
        this.thumb = thumb;
    }
}

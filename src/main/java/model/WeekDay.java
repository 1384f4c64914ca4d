package model;

/**
 * A day of the 28-day challenge in the catalogue: its week and day (1-based) and its section.
 */
public final class WeekDay {
    public final int week;
    public final int day;
    public final int status;
    public final String id;
    public final String sectionId;

    public WeekDay(int week, int day, int status, String id, String sectionId) {
        this.week = week;
        this.day = day;
        this.status = status;
        this.id = id;
        this.sectionId = sectionId;
    }
}

package app.ads;

import java.util.Calendar;

/**
 * Day keys: the number of days since 1970-01-01 of a local date, the id of day_history rows.
 */
public final class DateTools {
    private static final long DAY_MILLIS = 86400000L;

    private DateTools() {
    }

    public static long toDayCount(Calendar calendar) {
        long local = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return Math.floorDiv(local, DAY_MILLIS);
    }

    /** Today's day key. */
    public static long f() {
        return toDayCount(Calendar.getInstance());
    }

    /** Local midnight of the day with the given key. */
    public static Calendar toCalendar(long dayCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1970, Calendar.JANUARY, 1);
        calendar.add(Calendar.DATE, (int) dayCount);
        return calendar;
    }
}

package app.ads;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import model.DailyLog;
import prefs.AppPrefs;

/**
 * Times as text, the days of the current week, and new ids.
 */
public final class DurationFormatter {
    private static final AtomicLong lastStamp = new AtomicLong();
    private static final AtomicInteger nextId = new AtomicInteger();

    private DurationFormatter() {
    }

    /** Seconds as "mm:ss", e.g. 90 gives "01:30". */
    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The seven days of the current week, from the first day of the week the user chose. */
    public static List<DailyLog> getDays() {
        Calendar day = Calendar.getInstance();
        int firstDay = AppPrefs.getInstance().preferences.getInt("first_day_of_week", Calendar.MONDAY);
        while (day.get(Calendar.DAY_OF_WEEK) != firstDay) {
            day.add(Calendar.DATE, -1);
        }
        List<DailyLog> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new DailyLog(day));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** A time stamp in milliseconds that no earlier call returned. */
    public static long currentStamp() {
        long now = System.currentTimeMillis();
        return lastStamp.updateAndGet(last -> Math.max(last + 1, now));
    }

    /** A new positive id: counted up from the seconds since 2020 at the first call. */
    public static int newId() {
        return nextId.updateAndGet(last -> last == 0 ? (int) ((System.currentTimeMillis() - 1577836800000L) / 1000) : last + 1);
    }
}

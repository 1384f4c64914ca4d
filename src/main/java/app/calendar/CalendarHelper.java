/*
 * Builds month-view calendar grids. buildMonths steps a Calendar from ten months back and passes
 * each month to buildMonth. buildMonth pads the month to whole weeks, starting on the configured
 * weekday and ending on a Sunday, and can put seven weekday headers in front. buildDay makes each
 * cell, flagging days outside the month, disabled weekdays and highlighted dates through
 * containsDate. getDayWidth gives one seventh of the display width.
 */
package app.calendar;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import app.calendar.model.MonthData;
import app.calendar.model.MonthDay;
import app.calendar.model.WeekDay;

import app.calendar.settings.CalendarSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class CalendarHelper {

         // Builds the months from ten months before the current one up to nine after it.
         public static ArrayList buildMonths(CalendarSettings s) {

        final ArrayList list = new ArrayList();

        Calendar cal = Calendar.getInstance();

            for (int i = 0; i < 10; i++) {
                    // Calendar.add clamps the day of month, so starting from the 31st a 30-day
                    // month gives the 30th. This does no harm because buildMonth only uses the
                    // month.
                    cal.add(Calendar.MONTH, -1);
               }

              for(int i = 0; i < 20; i++) {
                       list.add(buildMonth(
                               cal.getTime(), s));
                       cal.add(Calendar.MONTH, 1);
         }

        return list;
    }

    public static MonthData buildMonth(Date date, CalendarSettings settings) {
        ArrayList cells = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        Calendar monthStart = Calendar.getInstance();
        monthStart.setTime(date);
        monthStart.set(Calendar.DAY_OF_MONTH, monthStart.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date currentMonth = monthStart.getTime();
        monthStart.setTime(currentMonth);
        int month = monthStart.get(Calendar.MONTH);
        // This is matched against DAY_OF_WEEK, so it must be a Calendar weekday constant from 1 to
        // 7. Any other value never matches and the loop below never ends.
        int weekStart = settings.week.firstDayOfWeek;

        Calendar calendar2 = Calendar.getInstance();
        if (currentMonth != null)
            calendar2.setTime(currentMonth);
        calendar2.clear(Calendar.HOUR_OF_DAY);
        calendar2.clear(Calendar.HOUR);

        // Walks back from the first of the month to the nearest week start. For example, if the
        // month starts on a Wednesday and weekStart is Calendar.MONDAY, two days from the previous
        // month become leading cells.
        while (calendar2.get(Calendar.DAY_OF_WEEK) != weekStart) {
            calendar2.add(Calendar.DATE, -1);
                   }

         Date firstDate = calendar2.getTime();

                  calendar.setTime(firstDate);

        Calendar calendar3 = Calendar.getInstance();
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTime(date);
        nextMonth.set(Calendar.DAY_OF_MONTH,
                nextMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDay = nextMonth.getTime();

         Calendar calendar4 = Calendar.getInstance();
         if (lastDay != null)
               calendar4.setTime(lastDay);

        calendar4.clear(Calendar.HOUR_OF_DAY);

        calendar4.clear(Calendar.HOUR);

        // Runs unless the end date is already a Sunday. It sets DAY_OF_WEEK to its maximum
        // (Saturday) within the same week, then steps forward a day at a time to Sunday, so the
        // grid always ends on a Sunday.
        if (calendar4.get(Calendar.DATE) != calendar4.getActualMaximum(Calendar.DATE)
                || !(calendar4.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)) {

            calendar4.set(Calendar.DAY_OF_WEEK, calendar4.getActualMaximum(Calendar.DAY_OF_WEEK));

            while (calendar4.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendar4.add(Calendar.DATE, 1);
            }
        }

        calendar3.setTime(calendar4.getTime());

        if (settings.display.showWeekDays) {

            final ArrayList<WeekDay> header;

            header = new ArrayList<>();

            Calendar calendarHeading = Calendar.getInstance();
            calendarHeading.setTime(firstDate);
            int firstValue = calendarHeading.get(Calendar.DAY_OF_WEEK);

            // Starts at the grid's first weekday and stops when that weekday comes round again,
            // which gives exactly seven headers in display order.
            do {
                header.add(
                        new WeekDay(calendarHeading.getTime()));
                calendarHeading.add(Calendar.DATE, 1);
                   } while (calendarHeading.get(Calendar.DAY_OF_WEEK) != firstValue);

                 cells.addAll(header);
           }

        // The first cell is added before the loop because the loop advances before it adds. The
        // loop stops after adding the end Sunday, matched by day and month.
        cells.add(buildDay(calendar, settings, month));

        while (true) {
            calendar.add(Calendar.DATE, 1);
            cells.add(buildDay(calendar, settings, month));

            boolean dates = calendar.get(Calendar.DATE) == calendar3.get(Calendar.DATE);
            if (dates) {
                dates = calendar.get(Calendar.MONTH) == calendar3.get(Calendar.MONTH);
                if (dates)
                    break;
            }
        }

        MonthDay monthCell = buildDay(monthStart, settings, month);
        return new MonthData(monthCell, cells);
    }

          @SuppressWarnings("all")
          public static int getDayWidth(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();

        int width = display.getWidth();

        // Integer division drops the remainder, so 1080 pixels gives 154 per column and leaves 2
        // pixels unused.
        return width / 7;
    }

    /**
     * Matches by year and day of year in the default time zone, so a timestamp at any time within
     * the cell's day counts. An empty set gives false.
     */
    public static boolean containsDate(MonthDay monthCell, Set<Long> dates) {
        Iterator<Long> iterator = dates.iterator();
        while (iterator.hasNext()) {
            long timestamp = iterator.next();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            if (monthCell.calendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && monthCell.calendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {

                return true;
            }
        }
        return false;
    }

    public static MonthDay buildDay(Calendar cal, CalendarSettings settings, int month) {
        MonthDay cell = new MonthDay(cal);
        boolean isSameMonth = cal.get(Calendar.MONTH) == month;
        cell.currentMonth = isSameMonth;
        Set<Long> disabledDates = settings.dates.disabledDays;

        // disabledDays is matched against the weekday number, not a timestamp, so a set holding 1L
        // disables every Sunday.
        if (disabledDates != null)
            cell.disabled = disabledDates.contains((long) cell.calendar.get(Calendar.DAY_OF_WEEK));

         Set<Long> highlighted = settings.dates.highlightedDates;
        if (highlighted != null) {
            cell.highlighted = containsDate(cell, highlighted);
        }

        return cell;
    }

}

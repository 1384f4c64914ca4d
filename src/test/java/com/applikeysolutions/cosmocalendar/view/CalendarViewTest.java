/*
 * Tests the calendar widget and its day helpers. Two private helpers walk the view tree for
 * CircleAnimationTextView cells and read the text colour of the one in-month cell showing a given
 * number. The first test adds today to a CalendarView's highlight manager and checks that only
 * today is painted white. The second test checks CalendarHelper's disabled-weekday rule, and that
 * CalendarDay equality spans one whole local day.
 */
package com.applikeysolutions.cosmocalendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.view.customviews.CircleAnimationTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarHelper;
import app.calendar.model.MonthDay;
import app.calendar.settings.CalendarSettings;
import com.ALRIVIK.Fitness_App_Pro.ui.lib.horizontalCalendar.CalendarDay;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    /**
     * Depth-first walk: a CircleAnimationTextView is collected and not searched further, other
     * ViewGroups are descended, and plain views are ignored.
     */
    private static void collectDays(View view, List<CircleAnimationTextView> out) {
        if (view instanceof CircleAnimationTextView) {
            out.add((CircleAnimationTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The grid can show a number twice, such as 30 from the previous month and this month's 30, so
     * cells in the other-day colour are dropped and exactly one match is required. A passing
     * assertion means colour is set, so unboxing never meets null.
     */
    private static int colourOfDay(CalendarView calendar, int dayOfMonth) {
        List<CircleAnimationTextView> days = new ArrayList<>();
        collectDays(calendar, days);
        int found = 0;
        Integer colour = null;
        for (TextView day : days) {
            // Days of the neighbouring months use the other-day colour; skip them.
            if (day.getText().toString().equals(String.valueOf(dayOfMonth))
                    && day.getCurrentTextColor() != calendar.getOtherDayTextColor()) {
                colour = day.getCurrentTextColor();
                found++;
            }
        }
        assertEquals(1, found);
        return colour;
    }

    /** Built as HistoryActivity builds it, the calendar paints the days its highlight manager holds. */
    @Test
    public void historyCalendarHighlightsGivenDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        calendar.setFirstDayOfWeek(2);
        calendar.setSelectionType(3);
        calendar.setCalendarOrientation(0);
        calendar.l();
        activity.setContentView(calendar);

        Calendar today = Calendar.getInstance();
        // Picks a day that always differs from today: 2 when today is the 1st, otherwise 1. This
        // way the negative check never lands on the highlighted day.
        int other = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        calendar.getHighLightManager().highlightedDays.add(new MonthDay(today));
        calendar.n = calendar.getHighlightDays();
        calendar.l();
        ShadowLooper.idleMainLooper();

        assertEquals(1, calendar.n.size());
        // 0xFFFFFFFF is opaque white as an ARGB int, the colour a highlighted day is expected to
        // take.
        assertEquals(0xFFFFFFFF, colourOfDay(calendar, today.get(Calendar.DAY_OF_MONTH)));
        assertNotEquals(0xFFFFFFFF, colourOfDay(calendar, other));
    }

    /**
     * A weekday the settings disable marks its days disabled, and no other day; the weight
     * calendar's days are one day from morning to night in their own time zone.
     */
    @Test
    public void calendarDaysFollowTheirRules() {
        CalendarSettings settings = new CalendarSettings();
        settings.dates.disabledDays.add((long) Calendar.SUNDAY);
        Calendar day = Calendar.getInstance();
        // Moves day to a Sunday, which must be disabled. Adding one day then gives a Monday, which
        // must stay enabled.
        day.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        assertTrue(CalendarHelper.buildDay(day, settings, day.get(Calendar.MONTH)).disabled);
        day.add(Calendar.DATE, 1);
        assertEquals(false, CalendarHelper.buildDay(day, settings, day.get(Calendar.MONTH)).disabled);

        // In a fixed zone, 00:30 and 23:30 on the same date must compare equal. One hour later, at
        // 00:30 the next day, they must not.
        Calendar morning = Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        morning.set(2026, Calendar.MARCH, 3, 0, 30);
        Calendar night = (Calendar) morning.clone();
        night.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(new CalendarDay(morning), new CalendarDay(night));
        night.add(Calendar.HOUR_OF_DAY, 1);
        assertNotEquals(new CalendarDay(morning), new CalendarDay(night));
    }
}

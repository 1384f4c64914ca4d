/*
 * Takes a list of DailyLog entries, turns each into a highlighted MonthDay, appends them to the
 * calendar's highlight manager and refreshes the calendar view.
 */
package app.listeners;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.HistoryActivity;
import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthDay;
import app.calendar.selection.HighlightManager;

import java.util.ArrayList;
import java.util.List;

import model.DailyLog;
import io.reactivex.functions.Consumer;

public final class HistoryHighlightUpdater implements Consumer
{
    public final HistoryActivity activity;

    public HistoryHighlightUpdater(HistoryActivity a)
    {
        this.activity = a;
    }

    @Override
    public final void accept(Object arg)
    {
        HistoryActivity activity = this.activity;
        List list = (List) arg;
        ArrayList days = new ArrayList<>();
        // Each log's calendar becomes one MonthDay with highlighted set; an empty list adds
        // nothing, but the view is still refreshed.
        for (DailyLog log : (List<DailyLog>) list)
        {
            MonthDay day = new MonthDay(log.getCalendar());
            day.highlighted = true;
            days.add(day);
        }
        HighlightManager highLightManager = activity.calendarView.getHighLightManager();
        // addAll appends and keeps any days added by earlier calls.
        highLightManager.highlightedDays.addAll(days);
        // The manager's host must be a CalendarView at run time for this cast to succeed.
        CalendarView view = (CalendarView) highLightManager.calendarView;
        view.n = view.getHighlightDays();
        activity.calendarView.l();
    }
}

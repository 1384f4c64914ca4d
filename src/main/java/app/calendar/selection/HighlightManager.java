/*
 * Pairs a mutable list of highlighted days with the host view they belong to; callers append to
 * the list directly.
 */
package app.calendar.selection;

import java.util.ArrayList;

public final class HighlightManager
{
    public final ArrayList highlightedDays;
    public HighlightHost calendarView;

    public HighlightManager(HighlightHost calendarView) {
        this.highlightedDays = new ArrayList();
        this.calendarView = calendarView;
    }

}

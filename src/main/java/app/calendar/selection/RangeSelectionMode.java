/*
 * Tracks a two-click date range: the first click stores a pending start, the second closes a pair
 * ordered by date, and isSelected reports either the lone start or the days within the pair. After
 * a click that changes state, the host's selection is read again through getSelectedDays().
 */
package app.calendar.selection;

import app.ads.OmidJsUtils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthDay;

public final class RangeSelectionMode extends SelectionMode {
    /**
     * The Selected range.
     */
    public  androidx.core.util.Pair<MonthDay, MonthDay> selectedRange;
    /**
     * The Range start.
     */
    public MonthDay rangeStart;

    /**
     * Select.
     *
     * @param monthDay the month day
     */
    @Override
    public void select(MonthDay monthDay) {
        // With no pending start, this click opens a new range and drops any finished one.
        if (this.rangeStart == null) {
            this.rangeStart = monthDay;
            this.selectedRange = null;
        } else if (this.rangeStart == monthDay) {
            // Clicking the very same start object again (identity, not equals) does nothing and
            // skips the host update.
            return;
        } else {
            androidx.core.util.Pair<MonthDay, MonthDay> selectedRange;
            // Orders the pair so first is the earlier day: start on the 10th, then click the 3rd,
            // and the result is (3rd, 10th); equal times fall to the else branch.
            if (this.rangeStart.calendar.getTime().before(monthDay.calendar.getTime())) {
                selectedRange = new androidx.core.util.Pair<>(this.rangeStart, monthDay);
            } else {
                selectedRange = new androidx.core.util.Pair<>(monthDay, this.rangeStart);
            }

            this.selectedRange = selectedRange;
            // Clearing the start makes the next click begin a fresh range.
            this.rangeStart = null;
        }

        CalendarView view = (CalendarView)this.calendarView;
        view.m = view.getSelectedDays();
    }

    /**
     * Instantiates a new Range selection mode.
     *
     * @param calendarView the calendar view
     */
    public RangeSelectionMode(SelectionHost calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Clear.
     */
    @Override
    public void clear() {
        // Resets both fields without refreshing the host, unlike select.
        this.selectedRange = null;
        this.rangeStart = null;
    }

    /**
     * Is selected boolean.
     *
     * @param monthDay the month day
     * @return the boolean
     */
    @Override
    public boolean isSelected(MonthDay monthDay) {
        // A pending start takes precedence, so only that one day counts as selected until the
        // range is closed.
        if (this.rangeStart != null) {
            return monthDay.equals(this.rangeStart);
        } else if (this.selectedRange != null) {
            androidx.core.util.Pair<MonthDay, MonthDay> it = this.selectedRange;
            return OmidJsUtils.isInDateRange(monthDay, it.first, it.second);
        }

        return false;
    }

}

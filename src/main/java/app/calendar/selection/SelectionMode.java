/*
 * Base for selection strategies; subclasses keep their own state and share the host field.
 */
package app.calendar.selection;

import app.calendar.model.MonthDay;

public abstract class SelectionMode
{
    public SelectionHost calendarView;

    public abstract void select(MonthDay monthDay);

    public abstract void clear();

    public abstract boolean isSelected(MonthDay monthDay);
}

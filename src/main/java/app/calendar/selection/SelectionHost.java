package app.calendar.selection;

/**
 * The calendar whose days a selection mode selects.
 */
public interface SelectionHost {
}

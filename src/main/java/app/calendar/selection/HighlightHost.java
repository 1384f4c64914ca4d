package app.calendar.selection;

/**
 * The calendar whose days a highlight manager highlights.
 */
public interface HighlightHost {
}

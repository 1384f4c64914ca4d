/*
 * Names the roles a day can take in a selection.
 */
package app.calendar.selection;

public enum SelectionDayType {
    START_RANGE_DAY_WITHOUT_END,
    START_RANGE_DAY,
    END_RANGE_DAY,
    RANGE_DAY,
    SINGLE_DAY;

    private SelectionDayType() {

    }
}

package app.calendar.selection;

import app.calendar.model.MonthDay;

/**
 * Every method does nothing. isSelected always returns false, so no day ever appears selected.
 */
public final class NoSelectionMode extends SelectionMode {

    public NoSelectionMode() {
    }

    /**
     * Select.
     *
     * @param monthDay the month day
     */
    @Override
    public void select(MonthDay monthDay) {
    }

    /**
     * Clear.
     */
    @Override
    public  void clear() {
    }

    /**
     * Is selected boolean.
     *
     * @param monthDay the month day
     * @return the boolean
     */
    @Override
    public  boolean isSelected(MonthDay monthDay) {
        return false;
    }
}

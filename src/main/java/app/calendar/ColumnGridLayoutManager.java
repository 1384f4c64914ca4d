/*
 * A grid layout manager built with no context and a caller-chosen column count.
 */
package app.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ColumnGridLayoutManager extends GridLayoutManager {

    public ColumnGridLayoutManager(int columnCount) {
        super(null, columnCount);
    }
}

/*
 * Lays out items in a vertical grid and reports no scrolling on either axis.
 */
package app.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Both overrides return false unconditionally.
 */
public final class NonScrollGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount sets how many columns each row holds.
     */
    public NonScrollGridLayoutManager(android.content.Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

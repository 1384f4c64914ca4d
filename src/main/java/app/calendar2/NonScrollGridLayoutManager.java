package app.calendar2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Both overrides return false unconditionally.
 */
public final class NonScrollGridLayoutManager extends GridLayoutManager {

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean g() {
        return false;
    }
}

package app.calendar;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothRecyclerView extends RecyclerView {

    public EaseOutInterpolator interpolator = new EaseOutInterpolator();

    public SmoothRecyclerView(Context context) {
        super(context, null);
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        // Passes dx and dy on together with the shared ease-out interpolator.
        smoothScrollBy(dx, dy, interpolator);
    }
}

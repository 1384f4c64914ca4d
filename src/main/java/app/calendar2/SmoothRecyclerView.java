package app.calendar2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothRecyclerView extends RecyclerView {

    public EaseOutInterpolator interpolator = new EaseOutInterpolator();

    public SmoothRecyclerView(Context context) {
        super(context, null);
    }

    @Override
    public void e0(int dx, int dy) {
        // Passes dx and dy to f0 together with the shared ease-out interpolator and false.
        f0(dx, dy, interpolator, false);
    }
}

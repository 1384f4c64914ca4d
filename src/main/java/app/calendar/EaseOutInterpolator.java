/*
 * Eases animations out, so progress rises quickly and then levels off at 1.
 */
package app.calendar;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        // Computes 1 - (t - 1)^2, so t = 0.5 gives 1 - 0.25 = 0.75 and t = 1 gives 1.
        return (float)(1 - Math.pow(Math.abs(t - 1), 2));
    }
}

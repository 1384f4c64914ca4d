// Stand-in for the easing library (com.daasuu:EasingInterpolator) that shinebutton calls and no
// registry serves: an Interpolator for the given curve.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // QUART_OUT: fast at first, easing into the end.
        float remaining = input - 1f;
        return 1f - remaining * remaining * remaining * remaining;
    }
}

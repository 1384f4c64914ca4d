// Stand-in for the easing library (com.daasuu:EasingInterpolator) that shinebutton calls and no
// registry serves: only the curve that shinebutton uses.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}

package com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose getExtraLayoutSpace result is a fixed amount of extra space; the value set at
 * construction wins whenever it is positive.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {
    public int extraLayoutSpace = -1;
    public PreCachingLayoutManager(int extraLayoutSpace) {

        super(null, VERTICAL, false);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    // The second argument only selects the horizontal orientation
    public PreCachingLayoutManager(int extraLayoutSpace, int horizontal) {

        super(null, HORIZONTAL, false);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    /**
     * Built from XML attributes, extraLayoutSpace stays at -1, so getExtraLayoutSpace always returns 600.
     */
    public PreCachingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Zero, negative or unset values all fall back to 600; e.g. extraLayoutSpace 0 gives 600,
     * while 900 gives 900.
     */
    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return 600;
    }
}

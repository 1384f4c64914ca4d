/*
 * Wraps one RecyclerView laid out as a seven-column grid, and lets the caller set and read its
 * MonthDayAdapter.
 */
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.NonScrollGridLayoutManager;
import ui.calendar.MonthDayAdapter;

/**
 * One month of the calendar: a seven-column grid of its cells.
 */
public class MonthView extends FrameLayout {
    private final RecyclerView days;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        days = new RecyclerView(context);
        days.setLayoutManager(new NonScrollGridLayoutManager(context, 7));
        days.setHasFixedSize(true);
        // Nested scrolling is off, so scroll gestures go to the enclosing scrolling list instead
        // of this grid.
        days.setNestedScrollingEnabled(false);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(MonthDayAdapter adapter) {
        days.setAdapter(adapter);
    }

    public MonthDayAdapter getAdapter() {
        // Returns null until setAdapter has been called.
        return (MonthDayAdapter) days.getAdapter();
    }
}

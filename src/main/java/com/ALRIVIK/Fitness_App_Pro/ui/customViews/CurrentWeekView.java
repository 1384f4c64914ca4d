package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import model.DailyLog;

/**
 * The seven days of the current week in a row, one SingleDayView a day.
 */
public class CurrentWeekView extends LinearLayout {

    public CurrentWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            addView(new SingleDayView(context, null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** One DailyLog a cell, in order; cells past the list's end keep what they showed. */
    public void setData(List<DailyLog> days) {
        for (int i = 0; i < getChildCount() && i < days.size(); i++) {
            ((SingleDayView) getChildAt(i)).setData(days.get(i));
        }
    }
}

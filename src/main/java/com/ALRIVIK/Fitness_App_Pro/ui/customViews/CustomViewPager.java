/*
 * ViewPager whose swipe paging can be switched off at run time. While pagingEnabled is false, both
 * touch hooks return false without reaching the ViewPager logic, so drags are neither intercepted
 * nor turned into page moves.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Custom ViewPager that implements paging enabled
 */
public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enables or disables paging
     *
     * @param pagingEnabled is paging enabled
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    @SuppressWarnings({"all"})
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, super is not called at all while paging is disabled, so
        // the pager sees no part of the gesture.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressWarnings({"all"})
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

}

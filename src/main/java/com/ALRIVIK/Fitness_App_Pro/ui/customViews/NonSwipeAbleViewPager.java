/*
 * ViewPager that ignores all touch input, so pages change only from code, and whose page-change
 * animations all run for 350 ms. Both touch hooks return false unconditionally. The constructor
 * replaces ViewPager's internal scroller with a FixedSpeedScroller.
 */
package com.ALRIVIK.Fitness_App_Pro.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeAbleViewPager extends ViewPager {


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        return false;
    }

    public NonSwipeAbleViewPager(Context context,AttributeSet attrs) {
        super(context,attrs);
        try {
            Class<?> viewpager = ViewPager.class;
            // Sets the ViewPager field mScroller by reflection. Any failure is only printed, and
            // the pager keeps its own value.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY,int dx, int dy, int duration) {
            // Ignores the requested duration and always uses 350 ms with the decelerate
            // interpolator from the constructor, so a one-page move and a multi-page jump take the
            // same time.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}

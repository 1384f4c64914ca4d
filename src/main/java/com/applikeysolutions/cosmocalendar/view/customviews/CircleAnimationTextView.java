package com.applikeysolutions.cosmocalendar.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.applikeysolutions.cosmocalendar.view.CalendarView;

import app.calendar.model.MonthDay;
import app.calendar.selection.SelectionDayType;

/**
 * A day number drawn on a circle when its day is highlighted or selected: its selection state (r),
 * calendar (s), whether it is to be cleared (t) or its state changed (u), and its day (w).
 */
public class CircleAnimationTextView extends AppCompatTextView {
    public static final int CIRCLE_COLOR = 0xFF0086FF;

    public SelectionDayType r;
    public CalendarView s;
    public boolean t;
    public boolean u;
    public MonthDay w;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleAnimationTextView(Context context) {
        this(context, null);
    }

    public CircleAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(CIRCLE_COLOR);
    }

    public void setDay(MonthDay day) {
        this.w = day;
        invalidate();
    }

    /** Clears the selection state. */
    public void d() {
        r = null;
        t = false;
        u = false;
    }

    /** Shows the selection and redraws. */
    public void e() {
        t = false;
        invalidate();
    }

    /** Whether a circle is drawn behind the number. */
    public boolean isCircled() {
        return !t && (r != null || (w != null && w.highlighted));
    }

    @Override
    public void draw(Canvas canvas) {
        if (isCircled()) {
            float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            if (r == SelectionDayType.RANGE_DAY) {
                canvas.drawRect(0, cy - radius, getWidth(), cy + radius, paint);
            } else {
                if (r == SelectionDayType.START_RANGE_DAY) {
                    canvas.drawRect(cx, cy - radius, getWidth(), cy + radius, paint);
                } else if (r == SelectionDayType.END_RANGE_DAY) {
                    canvas.drawRect(0, cy - radius, cx, cy + radius, paint);
                }
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
        super.draw(canvas);
    }
}

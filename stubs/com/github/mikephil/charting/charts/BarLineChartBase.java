// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;

/**
 * A chart over an x range of which p(min, max) units are visible at once, starting at the x given
 * to n(x); dragging sideways scrolls it. Draws the left axis' grid and labels, the x labels, and
 * the data (subclasses).
 */
public abstract class BarLineChartBase extends View {
    protected a5.h_2 data;
    protected final z4.h_2 xAxis = new z4.h_2();
    protected final z4.i_2 axisLeft = new z4.i_2();
    protected final z4.i_2 axisRight = new z4.i_2();
    protected final Legend legend = new Legend();
    protected z4.c_2 description = new z4.c_2();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected float visibleRange = Float.NaN;
    protected float lowestX = Float.NaN;
    private float lastTouchX;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(a5.h_2 data) {
        this.data = data;
        j();
    }

    public z4.h_2 getXAxis() {
        return xAxis;
    }

    public z4.i_2 getAxisLeft() {
        return axisLeft;
    }

    public z4.i_2 getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(z4.c_2 description) {
        this.description = description;
    }

    /**
     * The three zoom switches here have empty bodies, so this chart never zooms. In MPAndroidChart
     * these calls turn pinch zoom, scaling and double-tap zoom on or off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Shows between min and max x units at once. */
    public void p(float minRange, float maxRange) {
        // Only the maximum sets the visible width here, and the minimum is ignored. MPAndroidChart
        // instead limits zoom so the visible range stays between both values.
        visibleRange = maxRange;
        invalidate();
    }

    /** Scrolls so that x is the first visible value. */
    public void n(float x) {
        lowestX = x;
        clampWindow();
        invalidate();
    }

    /** Re-reads the data after it changed. */
    public void j() {
        if (data != null) {
            data.a();
        }
        clampWindow();
    }

    public float getLowestVisibleX() {
        return windowStart();
    }

    protected float xMin() {
        if (!Float.isNaN(xAxis.minimum)) {
            return xAxis.minimum;
        }
        float min = Float.MAX_VALUE;
        for (a5.i_2<?> set : sets()) {
            for (a5.j entry : set.o) {
                min = Math.min(min, entry.x);
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    protected float xMax() {
        if (!Float.isNaN(xAxis.maximum)) {
            return xAxis.maximum;
        }
        float max = -Float.MAX_VALUE;
        for (a5.i_2<?> set : sets()) {
            for (a5.j entry : set.o) {
                max = Math.max(max, entry.x);
            }
        }
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    protected float range() {
        return Float.isNaN(visibleRange) ? Math.max(1f, xMax() - xMin()) : visibleRange;
    }

    protected float windowStart() {
        return Float.isNaN(lowestX) ? xMin() : lowestX;
    }

    private void clampWindow() {
        if (!Float.isNaN(lowestX)) {
            lowestX = Math.max(xMin(), Math.min(lowestX, xMax() - range()));
        }
    }

    protected float yMin() {
        if (!Float.isNaN(axisLeft.minimum)) {
            return axisLeft.minimum;
        }
        float min = 0f;
        for (a5.i_2<?> set : sets()) {
            if (!set.o.isEmpty()) {
                min = Math.min(min, set.yMin);
            }
        }
        return min;
    }

    protected float yMax() {
        if (!Float.isNaN(axisLeft.maximum)) {
            return axisLeft.maximum;
        }
        float max = 1f;
        for (a5.i_2<?> set : sets()) {
            if (!set.o.isEmpty()) {
                max = Math.max(max, set.yMax);
            }
        }
        return max;
    }

    protected java.util.List<a5.i_2<?>> sets() {
        return data == null ? java.util.Collections.emptyList() : data.sets;
    }

    protected float pixelX(float x) {
        return content.left + (x - windowStart()) / range() * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - yMin()) / Math.max(1e-6f, yMax() - yMin()) * content.height();
    }

    protected static float step(z4.i_2 axis, float span, int maxLabels) {
        float step = axis.p && axis.granularity > 0 ? axis.granularity : span / Math.max(1, maxLabels);
        return Math.max(step, span / 50f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        content.set(getPaddingLeft() + (axisLeft.a ? 36 * density : 4 * density), getPaddingTop() + 8 * density,
                getWidth() - getPaddingRight() - 8 * density, getHeight() - getPaddingBottom() - 20 * density);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        paint.setTextSize(axisLeft.textSize * density);
        if (axisLeft.a) {
            float step = step(axisLeft, yMax() - yMin(), axisLeft.n);
            for (float y = yMin(); y <= yMax() + 1e-3f; y += step) {
                float py = pixelY(y);
                if (axisLeft.r) {
                    paint.setColor(axisLeft.g);
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
                paint.setColor(0xFF757575);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(y), content.left - 4 * density, py + paint.getTextSize() / 3, paint);
            }
        }
        if (xAxis.a) {
            float granularity = xAxis.p && xAxis.granularity > 0 ? xAxis.granularity : 1f;
            float step = granularity * Math.max(1, (int) Math.ceil(range() / granularity / Math.max(1, xAxis.n)));
            paint.setTextSize(xAxis.textSize * density);
            paint.setColor(0xFF757575);
            paint.setTextAlign(Paint.Align.CENTER);
            float first = (float) Math.ceil(windowStart() / step) * step;
            for (float x = first; x <= windowStart() + range(); x += step) {
                canvas.drawText(xAxis.label(x), pixelX(x), content.bottom + 14 * density, paint);
            }
        }
        // The right axis, the legend and the description are held but never drawn here.
        // MPAndroidChart draws each of them when it is enabled.
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
    }

    /** Draws the data sets in the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a sideways drag is handled here. It scrolls by the dragged fraction of the content
        // width times the visible range. MPAndroidChart also highlights a value on tap, zooms, and
        // keeps scrolling after a fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                if (content.width() > 0) {
                    n(windowStart() - dx / content.width() * range());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

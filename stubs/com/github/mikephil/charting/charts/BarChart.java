// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/** A bar per entry, its value drawn on top where the set draws values. */
public class BarChart extends BarLineChartBase {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a5.h_2 getBarData() {
        return data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float barWidth = data instanceof a5.a_2 ? ((a5.a_2) data).j : 0.85f;
        float half = barWidth / 2f * content.width() / range();
        for (a5.i_2<?> set : sets()) {
            for (a5.j entry : set.o) {
                float px = pixelX(entry.x);
                if (px + half < content.left || px - half > content.right) {
                    continue;
                }
                float top = pixelY(entry.y);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.color);
                canvas.drawRect(px - half, top, px + half, pixelY(Math.max(0f, yMin())), paint);
                if (set.j) {
                    paint.setColor(set.valueTextColor());
                    paint.setTextSize(set.m);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(new com.github.mikephil.charting.formatter.ValueFormatter() { }
                            .getFormattedValue(entry.y), px, top - 4, paint);
                }
            }
        }
    }
}

// Stand-in for MPAndroidChart, which no registry serves: the chart types and members the app calls,
// under the names its callers use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

/** A line through the entries with a circle at each, filled below where the set asks. */
public class LineChart extends BarLineChartBase {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a5.h_2 getLineData() {
        return data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (a5.i_2<?> raw : sets()) {
            if (raw.o.isEmpty()) {
                continue;
            }
            a5.l_2 set = (a5.l_2) raw;
            Path line = new Path();
            boolean first = true;
            for (a5.j entry : set.o) {
                if (first) {
                    line.moveTo(pixelX(entry.x), pixelY(entry.y));
                    first = false;
                } else {
                    line.lineTo(pixelX(entry.x), pixelY(entry.y));
                }
            }
            if (set.B) {
                Path fill = new Path(line);
                fill.lineTo(pixelX(set.o.get(set.o.size() - 1).x), content.bottom);
                fill.lineTo(pixelX(set.o.get(0).x), content.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.y != null) {
                    set.y.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.y.setAlpha(set.z);
                    set.y.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.x & 0x00FFFFFF) | (set.z << 24));
                    canvas.drawPaint(paint);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.A);
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            // Every circle takes the first listed circle colour here, while MPAndroidChart cycles
            // through that list entry by entry. The hole is always white here, where the library
            // uses the set's hole colour.
            int circleColor = set.D == null || set.D.isEmpty() ? set.color : set.D.get(0);
            for (a5.j entry : set.o) {
                paint.setColor(circleColor);
                canvas.drawCircle(pixelX(entry.x), pixelY(entry.y), set.F, paint);
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(pixelX(entry.x), pixelY(entry.y), set.G, paint);
            }
        }
    }
}

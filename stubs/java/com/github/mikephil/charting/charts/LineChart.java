// Stand-in for MPAndroidChart's charts.LineChart: one line per data set through the x slots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Highlight;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Points sit at the centre of each x slot here, half a slot in from the left edge.
     * MPAndroidChart's line chart instead places index 0 at the axis start.
     */
    private float xOf(int xIndex, int count) {
        return plot.left + plot.width() / count * (xIndex + 0.5f);
    }

    @Override
    protected void drawData(Canvas canvas, int count) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> entries = set.getYVals();
            int shown = (int) Math.ceil(entries.size() * phaseX);
            if (shown == 0) {
                continue;
            }
            Path line = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = xOf(e.getXIndex(), count);
                float y = valueToY(e.getVal() * phaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.isDrawCubicEnabled()) {
                    // Both control points stay at the heights of the segment's own two ends, so
                    // every curve leaves and enters flat. MPAndroidChart's cubic mode instead
                    // bends the curve along the slopes to the neighbouring points.
                    float dx = (x - prevX) * set.getCubicIntensity();
                    line.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setPathEffect(null);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = valueToY(Math.max(yMin, 0f));
                fill.lineTo(prevX, base);
                fill.lineTo(xOf(entries.get(0).getXIndex(), count), base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = xOf(e.getXIndex(), count);
                float y = valueToY(e.getVal() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleSize()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleColorHole());
                    canvas.drawCircle(x, y, dp(set.getCircleSize()) / 2, paint);
                }
                if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                    drawValueText(canvas, set, e.getVal(), x, y - dp(set.getCircleSize()) - dp(3));
                }
            }
        }
    }

    @Override
    protected Highlight getHighlight(float x, float y) {
        if (!plot.contains(x, y)) {
            return null;
        }
        int count = Math.max(1, data.getXCount());
        int xIndex = (int) ((x - plot.left) / (plot.width() / count));
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            Entry e = data.getDataSetByIndex(s).getEntryForXIndex(xIndex);
            if (e != null && Math.abs(valueToY(e.getVal()) - y) < bestDistance) {
                bestDistance = Math.abs(valueToY(e.getVal()) - y);
                best = s;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }
}

// Stand-in for MPAndroidChart's charts.HorizontalBarChart: bars growing from the left, one row
// per x label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Highlight;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This stub draws no value axis, grid lines, bar shadows or highlight. It also ignores the
     * axis settings that MPAndroidChart's horizontal bar chart honours.
     */
    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        int count = Math.max(1, data.getXCount());
        float max = Math.max(data.getYMax(), 1e-6f);
        textPaint.setTextSize(sp(xAxis.getTextSize()));
        float labels = 0f;
        for (String label : data.getXVals()) {
            labels = Math.max(labels, textPaint.measureText(label == null ? "" : label));
        }
        plot.set(area.left + labels + dp(6), area.top, area.right - dp(24), area.bottom);
        float slot = plot.height() / count;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < data.getXValCount() && xAxis.isEnabled(); i++) {
            String label = data.getXVals().get(i);
            canvas.drawText(label == null ? "" : label, plot.left - dp(3),
                    plot.top + slot * (i + 0.5f) + textPaint.getTextSize() / 3, textPaint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getYVals().get(i);
                float[] span = barSpan(plot.top, plot.height(), count, e.getXIndex(), s);
                // Negative values give empty bars in this stub, and the scale runs from zero to
                // the largest value. MPAndroidChart draws negative bars to the left of zero on the
                // axis range.
                float right = plot.left + Math.max(0f, e.getVal()) / max * plot.width() * phaseY;
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(data.getDataSetCount() == 1 ? i : 0));
                canvas.drawRect(plot.left, span[0], right, span[0] + span[1], paint);
                if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                    textPaint.setTextSize(sp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(set.formatValue(e.getVal()), right + dp(2),
                            span[0] + span[1] / 2 + textPaint.getTextSize() / 3, textPaint);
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
        int xIndex = (int) ((y - plot.top) / (plot.height() / count));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            float[] span = barSpan(plot.top, plot.height(), count, xIndex, s);
            if (y >= span[0] && y <= span[0] + span[1]) {
                return new Highlight(xIndex, s);
            }
        }
        return null;
    }
}

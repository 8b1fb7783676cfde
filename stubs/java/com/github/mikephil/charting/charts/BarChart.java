// Stand-in for MPAndroidChart's charts.BarChart: vertical bars, the data sets side by side in
// each x slot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Highlight;

public class BarChart extends BarLineChartBase<BarData> {

    protected boolean drawBarShadow;
    protected boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return data;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** The left edge and width of the bar of set setIndex in slot xIndex, along a run of length. */
    protected float[] barSpan(float start, float length, int count, int xIndex, int setIndex) {
        float slot = length / count;
        int sets = data.getDataSetCount();
        float space = slot * data.getDataSetByIndex(setIndex).getBarSpacePercent() / 100f;
        float width = (slot - space) / sets;
        return new float[]{start + slot * xIndex + space / 2 + width * setIndex, width};
    }

    @Override
    protected void drawData(Canvas canvas, int count) {
        float base = valueToY(Math.max(yMin, Math.min(0f, yMax)));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getYVals().get(i);
                float[] span = barSpan(plot.left, plot.width(), count, e.getXIndex(), s);
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(span[0], plot.top, span[0] + span[1], plot.bottom, paint);
                }
                float top = valueToY(e.getVal() * phaseY);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                // With two or more data sets this stub paints every bar of a set in its first
                // colour. MPAndroidChart instead cycles each set's colours bar by bar.
                paint.setColor(set.getColor(data.getDataSetCount() == 1 ? i : 0));
                if (highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getXIndex() == e.getXIndex()) {
                    paint.setAlpha(120);
                }
                canvas.drawRect(span[0], Math.min(top, base), span[0] + span[1], Math.max(top, base), paint);
                if (set.isDrawValuesEnabled() && drawValuesAllowed()) {
                    float y = drawValueAboveBar ? Math.min(top, base) - dp(3) : Math.min(top, base) + sp(set.getValueTextSize()) + dp(2);
                    drawValueText(canvas, set, e.getVal(), span[0] + span[1] / 2, y);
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
        for (int s = 0; s < data.getDataSetCount(); s++) {
            float[] span = barSpan(plot.left, plot.width(), count, xIndex, s);
            if (x >= span[0] && x <= span[0] + span[1]) {
                return new Highlight(xIndex, s);
            }
        }
        return null;
    }
}

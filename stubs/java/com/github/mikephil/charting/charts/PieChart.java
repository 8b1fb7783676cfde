// Stand-in for MPAndroidChart's charts.PieChart: one slice per entry, an optional hole with
// centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Highlight;

public class PieChart extends Chart<PieData> {


    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /** Both in percent of the radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues;
    private boolean drawSliceText = true;
    private boolean drawCenterText = true;
    private String centerText;
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    /**
     * Only stored here and never read, so touch does not turn this stub's pie. In MPAndroidChart,
     * enabling it lets the user spin the chart by touch.
     */
    private boolean rotationEnabled = true;
    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    private float rotationAngle = 270f;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        float radius = Math.min(area.width(), area.height()) / 2 - dp(2);
        circle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getYVals().get(i);
            float sweep = e.getVal() / total * 360f * phaseY;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);

            double mid = Math.toRadians(angle + sweep / 2);
            float r = (radius + inner) / 2;
            float x = area.centerX() + (float) Math.cos(mid) * r;
            float y = area.centerY() + (float) Math.sin(mid) * r;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(sp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                float value = usePercentValues ? e.getVal() / total * 100f : e.getVal();
                canvas.drawText(set.formatValue(value), x, y, textPaint);
            }
            if (drawSliceText && e.getXIndex() < data.getXValCount()) {
                String label = data.getXVals().get(e.getXIndex());
                canvas.drawText(label == null ? "" : label, x, y + textPaint.getTextSize() + dp(2), textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(area.centerX(), area.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            canvas.drawCircle(area.centerX(), area.centerY(), inner, paint);
        }
        if (drawCenterText && centerText != null) {
            textPaint.setTextSize(sp(centerTextSize));
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText, area.centerX(), area.centerY() + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    protected Highlight getHighlight(float x, float y) {
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        if (distance > circle.width() / 2 || total <= 0f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getYVals().get(i);
            sum += e.getVal() / total * 360f;
            if (fromStart <= sum) {
                return new Highlight(e.getXIndex(), 0);
            }
        }
        return null;
    }
}

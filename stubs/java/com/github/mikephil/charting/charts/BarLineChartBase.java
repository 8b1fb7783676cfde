// Stand-in for MPAndroidChart's charts.BarLineChartBase: a chart with an x axis and two y axes;
// it draws the grid and axis labels and leaves the values to its subclasses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    /**
     * This stub always writes five y labels, spread evenly from the lowest to the highest value.
     * MPAndroidChart rounds its label steps to even intervals and lets the label count be set.
     */
    private static final int Y_LABELS = 5;

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean drawGridBackground = true;
    protected int gridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean drawBorders;
    protected int borderColor = Color.BLACK;
    protected float borderWidth = 1f;
    /**
     * This stub only stores the drag, scale, pinch-zoom and double-tap settings and never reads
     * them, so the chart never zooms or pans. MPAndroidChart uses these settings to run its touch
     * gestures.
     */
    protected boolean dragEnabled = true;
    protected boolean scaleEnabled = true;
    protected boolean pinchZoom;
    protected boolean doubleTapToZoom = true;
    protected int maxVisibleValueCount = 100;
    /** The range of the left axis from the last draw. */
    protected float yMin, yMax;
    protected final RectF plot = new RectF();
    private float valueRoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Values are written on the chart only while it shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setHighlightIndicatorEnabled(boolean enabled) {
        setHighlightEnabled(enabled);
    }

    /** The whole chart fits the view, so there is never anything to scroll to. */
    public void enableScroll() {
        dragEnabled = true;
    }

    protected boolean drawValuesAllowed() {
        return data.getYValCount() < maxVisibleValueCount;
    }

    protected float valueToY(float value) {
        return plot.bottom - (value - yMin) / (yMax - yMin) * plot.height();
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        float dataMin = data.getYMin();
        yMin = axisLeft.resolveMin(dataMin);
        // This stub puts the top of the axis at the largest value with no room above it.
        // MPAndroidChart leaves 10% space at the top by default.
        yMax = Math.max(data.getYMax(), yMin);
        if (yMax - yMin < 1e-6f) {
            yMax = yMin + 1f;
        }
        int count = Math.max(1, data.getXCount());

        float leftLabels = labelsWidth(axisLeft);
        float rightLabels = labelsWidth(axisRight);
        textPaint.setTextSize(sp(xAxis.getTextSize()));
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() + dp(6) : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // Room above the plot for the values written over the tallest entries.
        valueRoom = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (set.isDrawValuesEnabled() && drawValuesAllowed()) valueRoom = Math.max(valueRoom, sp(set.getValueTextSize()) + dp(3));
        }
        plot.set(area.left + leftLabels, area.top + (xOnTop ? xLabels : dp(4)) + valueRoom,
                area.right - rightLabels, area.bottom - (xOnTop ? 0f : xLabels));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(plot, paint);
        }
        drawYAxis(canvas, axisLeft, plot.left - dp(3), Paint.Align.RIGHT);
        // Here the right axis reuses the left axis' range, and only the left axis draws grid
        // lines. MPAndroidChart gives each axis its own range and grid.
        drawYAxis(canvas, axisRight, plot.right + dp(3), Paint.Align.LEFT);
        drawXAxis(canvas, count, xOnTop);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(dp(borderWidth));
            canvas.drawRect(plot, paint);
        }
        drawData(canvas, count);
    }

    /** The width of the widest of the axis' labels, and the gap to the plot; 0 when it draws none. */
    private float labelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(sp(axis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < Y_LABELS; i++) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(yMin + (yMax - yMin) * i / (Y_LABELS - 1))));
        }
        return widest + dp(6);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setTextSize(sp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABELS - 1);
            float y = valueToY(value);
            if (axis.isDrawGridLinesEnabled() && axis == axisLeft) {
                gridPaint(axis);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), labelX, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, int count, boolean top) {
        if (!xAxis.isEnabled()) {
            return;
        }
        textPaint.setTextSize(sp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float slot = plot.width() / count;
        float widest = 0f;
        for (String label : data.getXVals()) {
            widest = Math.max(widest, textPaint.measureText(label == null ? "" : label));
        }
        // Skip labels so that each one has room for itself plus the space asked for.
        float needed = widest + xAxis.getSpaceBetweenLabels() * textPaint.measureText("a");
        int step = Math.max(1, (int) Math.ceil(needed / Math.max(1f, slot)));
        for (int i = 0; i < count; i++) {
            float x = plot.left + slot * (i + 0.5f);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled() && i % step == 0 && i < data.getXValCount()) {
                String label = data.getXVals().get(i);
                float y = top ? plot.top - valueRoom - dp(4) : plot.bottom + textPaint.getTextSize() + dp(2);
                canvas.drawText(label == null ? "" : label, x, y, textPaint);
            }
        }
    }

    private void gridPaint(com.github.mikephil.charting.components.AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(dp(axis.getGridLineWidth()));
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    /** Draws the values into plot, which holds count x slots from left to right. */
    protected abstract void drawData(Canvas canvas, int count);

    protected void drawValueText(Canvas canvas, DataSet<? extends Entry> set, float value, float x, float y) {
        paint.setPathEffect(null);
        textPaint.setTextSize(sp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.formatValue(value), x, y, textPaint);
    }
}

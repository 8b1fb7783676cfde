// Stand-in for MPAndroidChart's charts.Chart (not on Maven Central): a view holding chart data,
// its description and legend; it draws them and reports taps on values.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T data;
    protected final Legend legend = new Legend();
    protected String description = "";
    protected float descriptionTextSize = 9f;
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;
    /** Share of each value drawn, 0..1, moved by the animate methods. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data was last drawn in, for hit tests. */
    protected final RectF content = new RectF();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getYValCount() == 0;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /**
     * Only phaseX changes here, and neither BarChart nor HorizontalBarChart reads it, so on these
     * charts animateX shows nothing. In MPAndroidChart it reveals the bars from left to right.
     */
    public void animateX(int durationMillis) {
        animate(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true, false);
        animate(durationMillisY, false, true);
    }

    private void animate(int durationMillis, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) {
                    phaseX = phase;
                }
                if (y) {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A wrap_content chart takes a small default size (50 dp a side), not all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft() + dp(offsetLeft), getPaddingTop() + dp(offsetTop),
                getWidth() - getPaddingRight() - dp(offsetRight),
                getHeight() - getPaddingBottom() - dp(offsetBottom));
        if (isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(sp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, area.centerX(), area.centerY(), textPaint);
            return;
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, area);
        }
        if (!description.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(sp(descriptionTextSize));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, area.right - dp(4), area.bottom - dp(4), textPaint);
            area.bottom -= textPaint.getTextSize() + dp(6);
        }
        content.set(area);
        drawContent(canvas, content);
    }

    /** Draws the data inside the area left after the legend and description. */
    protected abstract void drawContent(Canvas canvas, RectF area);

    /** The value at a point of the last drawn content, or null. */
    protected abstract Highlight getHighlight(float x, float y);

    /**
     * Legend keys: the legend's own labels if set, one per colour when a single set has several
     * colours (one per x label), else one per data set.
     */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        String[] custom = legend.getLabels();
        if (data.getDataSetCount() == 1 && data.getDataSetByIndex(0).getColors().size() > 1) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(0);
            int count = custom != null ? custom.length : Math.min(set.getColors().size(), data.getXValCount());
            for (int i = 0; i < count; i++) {
                labels.add(custom != null ? custom[i] : data.getXVals().get(i));
                colors.add(set.getColor(i));
            }
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(i);
            labels.add(custom != null && i < custom.length ? custom[i] : set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    /** Draws the legend along the bottom, or down the right side, and shrinks area by it. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        textPaint.setTextSize(sp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float gap = dp(legend.getXEntrySpace());
        float line = Math.max(form, textPaint.getTextSize()) + dp(legend.getYEntrySpace()) + dp(4);

        boolean right = legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART;
        float width = 0f;
        for (String label : labels) {
            width = Math.max(width, form + gap + textPaint.measureText(label == null ? "" : label));
        }
        // Rows of keys for a bottom legend; one column for a legend at the right.
        List<float[]> rows = new ArrayList<>();
        float rowWidth = 0f;
        int start = 0;
        for (int i = 0; i < labels.size(); i++) {
            float w = form + gap / 2 + textPaint.measureText(labels.get(i) == null ? "" : labels.get(i)) + gap;
            if (!right && rowWidth > 0 && rowWidth + w > area.width()) {
                rows.add(new float[]{start, i, rowWidth});
                start = i;
                rowWidth = 0f;
            }
            rowWidth += w;
        }
        rows.add(new float[]{start, labels.size(), rowWidth});

        float y = right ? area.top + line : area.bottom - line * rows.size() + line * 0.75f;
        for (float[] row : rows) {
            float x;
            if (right) {
                x = area.right - width;
            } else if (legend.getPosition() == Legend.LegendPosition.BELOW_CHART_CENTER) {
                x = area.centerX() - row[2] / 2;
            } else {
                x = area.left;
            }
            for (int i = (int) row[0]; i < (int) row[1]; i++) {
                String label = labels.get(i) == null ? "" : labels.get(i);
                if (right) {
                    x = area.right - width;
                }
                drawForm(canvas, x, y - textPaint.getTextSize() / 3, form, colors.get(i));
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(label, x + form + gap / 2, y, textPaint);
                if (right) {
                    y += line;
                } else {
                    x += form + gap / 2 + textPaint.measureText(label) + gap;
                }
            }
            if (!right) {
                y += line;
            }
        }
        if (right) {
            area.right -= width + gap;
        } else {
            area.bottom -= line * rows.size();
        }
    }

    private void drawForm(Canvas canvas, float x, float centerY, float size, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        switch (legend.getForm()) {
            case CIRCLE:
                canvas.drawCircle(x + size / 2, centerY, size / 2, paint);
                break;
            case LINE:
                paint.setStrokeWidth(dp(2));
                canvas.drawLine(x, centerY, x + size, centerY, paint);
                break;
            default:
                canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = highlightEnabled ? getHighlight(event.getX(), event.getY()) : null;
            Entry entry = null;
            if (h != null) {
                entry = data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
            }
            highlighted = entry == null ? null : h;
            if (selectionListener != null) {
                if (highlighted != null) {
                    selectionListener.onValueSelected(entry, h.getDataSetIndex(), h);
                } else {
                    selectionListener.onNothingSelected();
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

// Stand-in for MPAndroidChart's data.LineDataSet: one line and how it is stroked, marked and
// filled.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private float lineWidth = 1f;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleSize = 4f;
    private boolean drawCircleHole = true;
    private int circleColorHole = Color.WHITE;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawCubic;
    private float cubicIntensity = 0.2f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given, in dp, and LineChart here applies dp() only when drawing. MPAndroidChart
     * instead clamps the width to 0.2 to 10 and converts it to pixels when it is set.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public float getCircleSize() {
        return circleSize;
    }

    /**
     * Kept in dp, and LineChart here converts it with dp() at draw time. MPAndroidChart converts
     * the size to pixels when it is set.
     */
    public void setCircleSize(float size) {
        circleSize = size;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public int getCircleColorHole() {
        return circleColorHole;
    }

    public void setCircleColorHole(int color) {
        circleColorHole = color;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public boolean isDrawCubicEnabled() {
        return drawCubic;
    }

    public void setDrawCubic(boolean enabled) {
        drawCubic = enabled;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }
}

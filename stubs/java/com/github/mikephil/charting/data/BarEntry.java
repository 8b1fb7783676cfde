// Stand-in for MPAndroidChart's data.BarEntry: the value of one bar at one x index.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] vals;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    /** A stacked bar: its segments, bottom first; the bar's value is their sum. */
    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        this.vals = vals;
    }

    public float[] getVals() {
        return vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }
}

// Stand-in for MPAndroidChart's data.BarData: x labels and the bar series drawn side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    /** Space between the groups of bars, in percent of a slot. */
    private float groupSpace = 80f;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    public BarData(String[] xVals, BarDataSet dataSet) {
        super(list(xVals), single(dataSet));
    }

    public BarData(List<String> xVals, List<? extends IBarDataSet> dataSets) {
        super(xVals, bars(dataSets));
    }

    public BarData(String[] xVals, List<? extends IBarDataSet> dataSets) {
        super(list(xVals), bars(dataSets));
    }

    private static List<BarDataSet> bars(List<? extends IBarDataSet> dataSets) {
        List<BarDataSet> bars = new ArrayList<>();
        for (IBarDataSet set : dataSets) {
            bars.add((BarDataSet) set);
        }
        return bars;
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    public void setGroupSpace(float percent) {
        groupSpace = percent;
    }
}

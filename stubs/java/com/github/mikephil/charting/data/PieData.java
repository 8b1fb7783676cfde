// Stand-in for MPAndroidChart's data.PieData: slice labels and the one slice data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    public PieData(String[] xVals, PieDataSet dataSet) {
        super(list(xVals), single(dataSet));
    }

    public PieDataSet getDataSet() {
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }

    public float getYValueSum() {
        PieDataSet set = getDataSet();
        return set == null ? 0f : set.getYValueSum();
    }
}

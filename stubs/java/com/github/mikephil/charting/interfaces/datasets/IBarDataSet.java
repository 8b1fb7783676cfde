// Stand-in for MPAndroidChart's interfaces.datasets.IBarDataSet: the type of a bar series in a
// list handed to BarData.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}

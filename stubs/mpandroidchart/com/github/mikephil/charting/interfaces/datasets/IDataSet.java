// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    String getLabel();

    /** The first colour. */
    int getColor();

    /** The colour of the entry at index (colours repeat). */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    int getHighLightColor();

    YAxis.AxisDependency getAxisDependency();
}

// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// the left or right value axis of bar and line charts.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which y axis a data set is drawn against. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}

// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// one item of a legend: a coloured form and a label.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry {
    public String label;
    public int formColor;
    /** Dash of a LINE form; null draws it solid. */
    public DashPathEffect formLineDashEffect;

    public LegendEntry() {
    }

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}

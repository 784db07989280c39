// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// turns axis and data values into the text the charts draw.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private static final DecimalFormat DEFAULT = new DecimalFormat("#,##0.#");

    /** Text for a value; subclasses override this. By default one decimal at most. */
    public String getFormattedValue(float value) {
        return DEFAULT.format(value);
    }

    /** Text for a label of the given axis. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}

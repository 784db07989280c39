/*
 * Chart value formatter for MPAndroidChart that renders each float label through
 * StringUtil.formatNumber. INSTANCE is a shared, stateless instance.
 */
package com.fentevia.healthcoach.messaging;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fentevia.client.util.StringUtil;

public class MetricsValueFormatter extends ValueFormatter {

    public static final MetricsValueFormatter INSTANCE = new MetricsValueFormatter();

    @Override
    public String getFormattedValue(final float value) {
        return StringUtil.formatNumber(value);
    }

}

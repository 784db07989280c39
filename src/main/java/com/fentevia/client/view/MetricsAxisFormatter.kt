/*
 * Turns chart axis values for one metric into labels. Under LAST resampling, display ranges take
 * priority, then choices, and a value that matches neither gives an empty label. Every other case
 * goes to the shared metrics value formatter.
 */
package com.fentevia.client.view

import com.github.mikephil.charting.formatter.ValueFormatter
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.healthcoach.messaging.MetricsValueFormatter

import java.math.BigDecimal

data class MetricsAxisFormatter(
    private val metric: Metric
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (metric.displayRanges.isNotEmpty() && metric.resampleMethod == ResampleMethod.LAST) {
            metric.displayRanges.firstOrNull { it.containsInclusive(value.toDouble()) }?.label ?: ""
        } else if (metric.choices.isNotEmpty() && metric.resampleMethod == ResampleMethod.LAST) {
            // Building the BigDecimal from the widened float keeps its binary error, e.g. 0.1f
            // becomes 0.100000001490116119384765625.
            metric.getChoiceForValue(BigDecimal(value.toDouble()))?.displayValue ?: ""
        } else {
            MetricsValueFormatter.INSTANCE.getFormattedValue(value)
        }
    }
}

/*
 * Turns chart axis values into labels for a metric. For metrics resampled with LAST, the label
 * comes from the first display range that contains the value (bounds included), or else from the
 * matching choice. In all other cases the shared metrics value formatter is used. A value that
 * matches nothing is shown as an empty string.
 */
package com.fentevia.client.view

import com.github.mikephil.charting.formatter.ValueFormatter
import com.fentevia.client.goals.model.containsInclusive
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.ResampleMethod
import com.fentevia.healthcoach.messaging.MetricsValueFormatter
import java.math.BigDecimal

data class MetricsRangesAxisFormatter(
    private val metric: Metric,
    private val ranges: List<Metric.DisplayRange>
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when {
            // Ranges take priority over choices. Where ranges overlap, the one that comes first in
            // the list supplies the label.
            ranges.isNotEmpty() && metric.resampleMethod == ResampleMethod.LAST -> {
                ranges.firstOrNull {
                    it.containsInclusive(value.toDouble())
                }?.label
            }
            metric.choices.isNotEmpty() && metric.resampleMethod == ResampleMethod.LAST -> {
                metric.getChoiceForValue(BigDecimal(value.toDouble()))?.displayValue
            }
            else -> {
                MetricsValueFormatter.INSTANCE.getFormattedValue(value)
            }
        } ?: ""
    }
}

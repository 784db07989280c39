/*
 * Holds a measurement value with its metric and no date. Construction throws
 * IllegalArgumentException for any negative value, so 0.0 is accepted.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.metrics.model.Metric

/**
 * This is the value of a measurement without any dates
 */
data class BasicMetricMeasurement(
    override val value: Double,
    override val metric: Metric
) : MetricMeasurement {

    companion object {
        /**
         * The class name, used only to prefix the exception message.
         */
        private val LOG_TAG = BasicMetricMeasurement::class.java.name
    }

    init {
        if (value < 0.0) {
            throw IllegalArgumentException("$LOG_TAG: Measurement value must be > 0")
        }
    }

    override fun toString(): String {
        return value.toString() + " " + metric.displayUnits + ")"
    }
}

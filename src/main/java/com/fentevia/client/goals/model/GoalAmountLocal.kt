/*
 * Holds a locally entered goal amount, refusing negatives when constructed, and gets its unit
 * strings from the metric at integer precision.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.PrecisionConfig
import java.math.BigDecimal

data class GoalAmountLocal(override val value: Double, override val metric: Metric) : GoalAmount {

    /**
     * Zero is accepted; only values below 0.0 throw.
     */
    init {
        if (value < 0.0) {
            throw IllegalArgumentException("$LOG_TAG negative amount set")
        }
    }

    override val unit: String
        get() = metric.units

    /**
     * Recomputed on every read by passing the value through BigDecimal(value) to the metric's
     * integer-precision formatter.
     */
    override val displayUnit: String
        get() = metric.formatUnits(BigDecimal(value), PrecisionConfig.INTEGER)

    override val displayTaskUnit: String
        get() = metric.formatTaskUnits(BigDecimal(value), PrecisionConfig.INTEGER)

    companion object {
        private val LOG_TAG = GoalAmountLocal::class.java.simpleName
    }

}

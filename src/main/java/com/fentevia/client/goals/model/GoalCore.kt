package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric

/**
 * Represents the 4 basic attributes of a goal that locally & on remote
 * representations of goals have in common.
 */
interface GoalCore {
    /**
     * By default the metric is derived through GoalCoreMetrics rather than stored on the goal.
     */
    fun getMetric(): Metric {
        return GoalCoreMetrics.getCoreMetric(this)
    }

    fun getStartingAmount(): GoalAmount

    fun getTargetAmount(): GoalAmount

    val goalTemplate: GoalTemplate
}

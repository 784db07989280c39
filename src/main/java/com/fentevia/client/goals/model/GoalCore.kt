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
    val metric: Metric
        get() = GoalCoreMetrics.getCoreMetric(this)

    val startingAmount: GoalAmount

    val targetAmount: GoalAmount

    val goalTemplate: GoalTemplate
}

/*
 * Builds edited goals from a template and two amounts; the metric is derived, not stored.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.metrics.model.Metric

/**
 * Goal definition used for goal updates.
 */
data class LocalGoal(override val goalTemplate: GoalTemplate,
                     override val startingAmount: GoalAmount,
                     override val targetAmount: GoalAmount) : GoalCore {
    /**
     * Keeps the old goal's template and starting amount, replacing only the target.
     */
    constructor(oldGoal: GoalCore, newTarget: GoalAmount) : this(oldGoal.goalTemplate, oldGoal.startingAmount, newTarget)

    override val metric: Metric
        get() = GoalCoreMetrics.getMetric2(this)
}

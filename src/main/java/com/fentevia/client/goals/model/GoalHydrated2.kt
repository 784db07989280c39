/*
 * Implements Goal2 by combining a serialized goal with its list of GoalActionMetric. Every other
 * Goal2 property is read through from goalDehydrated, so no second copy of the template, amounts,
 * times or identity is kept. getGoalContext builds a CustomContext from those forwarded values.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.view.CustomContext
import org.joda.time.DateTime

data class GoalHydrated2(
        override val goalDehydrated: GoalDehydrated2,
        override val goalActionMetricList: List<GoalActionMetric>)
    : Goal2 {

    /**
     * listOfNotNull drops the client_uuid pair when userUuid is null, which leaves five entries
     * instead of six. The spread then passes the remaining pairs to mutableMapOf.
     */
    override fun getGoalContext(userUuid: String?) = CustomContext(
            Goal2.GOAL_CONTEXT_SCHEMA_KEY, mutableMapOf(
            *listOfNotNull(
                    if (userUuid != null) "client_uuid" to userUuid else null,
                    "goal_uuid" to uuid,
                    "goal_template_uuid" to goalTemplate.uuid,
                    "goal_template_metric_keys" to listOf(goalTemplate.metric.key),
                    "start_amount" to startingAmount.value,
                    "target_amount" to targetAmount.value
            ).toTypedArray()
    ))

    /**
     * Each getter forwards on every access. These getters are not constructor properties, so
     * equality depends only on goalDehydrated and goalActionMetricList.
     */
    override val goalTemplate: GoalTemplateImp
        get() = goalDehydrated.goalTemplate

    override val startingAmount: GoalAmountLocal
        get() = goalDehydrated.startGoalAmount

    override val targetAmount: GoalAmountLocal
        get() = goalDehydrated.targetGoalAmount

    override val endTime: DateTime?
        get() = goalDehydrated.endTime

    override val resourceURI: String
        get() = goalDehydrated.resourceURI

    override val startTime: DateTime
        get() = goalDehydrated.startTime

    override val uuid: String
        get() = goalDehydrated.uuid

    override val isLocal: Boolean
        get() = goalDehydrated.isLocal
}

/*
 * Wraps a goal record that may be absent, exposing its fields as nullable values and building a
 * CustomContext under the goal schema key from whichever ids and amounts are present.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.view.CustomContext
import org.joda.time.DateTime

data class GoalOptional(
    val goalDehydrated: GoalDehydrated2?,
    val goalActionMetricList: List<GoalActionMetric>
) {
    /**
     * These values are computed once at construction and are null whenever goalDehydrated is null.
     */
    val goalTemplate = goalDehydrated?.goalTemplate
    val startingAmount = goalDehydrated?.startGoalAmount
    val targetAmount = goalDehydrated?.targetGoalAmount
    val startTime: DateTime? = goalDehydrated?.startTime
    val endTime: DateTime? = goalDehydrated?.endTime
    val uuid = goalDehydrated?.uuid

    /**
     * Keys are added only for non-null values, so null inputs give an empty map; the metric key is
     * wrapped in a one-element list.
     */
    fun getGoalContext(userUuid: String?) = mutableMapOf<String, Any>().apply {
        userUuid?.let { put("client_uuid", it) }
        uuid?.let { put("goal_uuid", it) }

        goalTemplate?.uuid?.let { put("goal_template_uuid", it) }
        goalTemplate?.metric?.key?.let { put("goal_template_metric_keys", listOf(it)) }

        startingAmount?.let { put("start_amount", it.value) }
        targetAmount?.let { put("target_amount", it.value) }
    }.let {
        CustomContext(Goal2.GOAL_CONTEXT_SCHEMA_KEY, it)
    }

    /**
     * Read through a getter on each access instead of being stored at construction.
     */
    val resourceURI: String?
        get() = goalDehydrated?.resourceURI

    val isLocal: Boolean?
        get() = goalDehydrated?.isLocal
}

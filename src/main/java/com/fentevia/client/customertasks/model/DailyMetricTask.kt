/*
 * Models a repeating task tied to a metric and a goal value, and turns one recorded metric value
 * into a display state. getState checks the goal type first: ABOVE needs the value to reach the
 * goal, REPETITION_ONLY needs any value, and BELOW needs the value to stay under the goal. The
 * current-date flag then decides between in-progress and a final state.
 */
package com.fentevia.client.customertasks.model

import com.fentevia.client.global.VLog
import com.fentevia.client.util.logTag

class DailyMetricTask : com.fentevia.client.customertasks.model.FrequencyCustomerTask {
    constructor() : super()

    constructor(
        metricURI: kotlin.String?,
        goalValue: java.math.BigDecimal?,
        goalType: com.fentevia.client.customertasks.model.MetricTaskGoalType,
        repetition: kotlin.Int?,
        repetitionPeriod: com.fentevia.client.goals.model.PaceType?,
    ) : super(repetition, repetitionPeriod) {
        // Clears the resource URI so an instance built here starts without a server identity.
        this.resourceURI_field = null
        this.metricResourceURI = metricURI
        this.goalValue = goalValue
        this.goalType = goalType
    }

    @com.google.gson.annotations.SerializedName("metric") var metricResourceURI: kotlin.String? = null
        private set

    /**
     * This stores either the maximum or minimum value of the desired Goal.
     */
    @com.google.gson.annotations.SerializedName("daily_metric_goal_float") var goalValue: java.math.BigDecimal? = null
        private set

    @com.google.gson.annotations.SerializedName("daily_metric_goal_type")
    var goalType: com.fentevia.client.customertasks.model.MetricTaskGoalType = com.fentevia.client.customertasks.model.MetricTaskGoalType.INVALID
        private set

    /**
     * copyBaseTo runs after the constructor, so any base fields it copies replace what the
     * constructor set, such as the cleared URI.
     */
    override fun duplicate(): com.fentevia.client.customertasks.model.DailyMetricTask =
        com.fentevia.client.customertasks.model.DailyMetricTask(metricResourceURI, goalValue, goalType, repetition, repetitionPeriod)
            .also { copyBaseTo(it) }

    fun getState(
        metricValue: java.math.BigDecimal?,
        isCurrentDate: kotlin.Boolean,
    ): com.fentevia.client.customertasks.view.TaskState =
        when {
            // With goal 10, a value of 10 or 12 is complete on any date, while 9 falls through to
            // the next ABOVE branch. A null goalValue also falls through.
            goalType == com.fentevia.client.customertasks.model.MetricTaskGoalType.ABOVE && metricValue != null &&
                goalValue?.let { metricValue >= it } == true ->
                com.fentevia.client.customertasks.view.TaskState.COMPLETE

            com.fentevia.client.customertasks.model.MetricTaskGoalType.REPETITION_ONLY == goalType && metricValue != null ->
                com.fentevia.client.customertasks.view.TaskState.COMPLETE

            // Reached by ABOVE when the value is below the goal or there is no goal value, and by
            // REPETITION_ONLY when there is no value; today stays open, and past days count as
            // incomplete.
            com.fentevia.client.customertasks.model.MetricTaskGoalType.ABOVE == goalType ||
                com.fentevia.client.customertasks.model.MetricTaskGoalType.REPETITION_ONLY == goalType ->
                when {
                    isCurrentDate -> com.fentevia.client.customertasks.view.TaskState.IN_PROGRESS
                    else -> com.fentevia.client.customertasks.view.TaskState.INCOMPLETE
                }

            com.fentevia.client.customertasks.model.MetricTaskGoalType.BELOW == goalType ->
                when {
                    metricValue == null ->
                        when {
                            isCurrentDate -> com.fentevia.client.customertasks.view.TaskState.IN_PROGRESS
                            else -> com.fentevia.client.customertasks.view.TaskState.INCOMPLETE
                        }

                    // With goal 2000, a value of 1500 is in progress today and complete for a past
                    // day; exactly 2000, or any value when goalValue is null, reaches OVER.
                    goalValue?.let { metricValue < it } == true ->
                        when {
                            isCurrentDate -> com.fentevia.client.customertasks.view.TaskState.IN_PROGRESS
                            else -> com.fentevia.client.customertasks.view.TaskState.COMPLETE
                        }

                    else -> com.fentevia.client.customertasks.view.TaskState.OVER
                }

            else -> {
                when {
                    VLog.getLoggingLevel() != VLog.Level.OFF -> {
                        VLog.error(
                            logTag(),
                            runCatching { "unknown MetricTaskGoalType: $goalType" }.fold({ it }, { it.message }),
                        )
                    }
                }
                com.fentevia.client.customertasks.view.TaskState.IN_PROGRESS
            }
        }
}

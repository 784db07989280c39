/*
 * Holds a goal in its serialized form for Gson, with the user given as a URI string and the
 * amounts kept as raw doubles. Identity members such as uuid, resourceURI and isLocal are not
 * declared here, so they come from UuidResource. The two computed amounts pair each raw number
 * with the template's metric.
 */
package com.fentevia.client.goals.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.model.UuidResource
import org.joda.time.DateTime

/**
 * The basic goal object in its serialized form, referencing the user by URI
 */
data class GoalDehydrated2(

        @SerializedName(USER_URI_KEY)
        val userURI: String,

        @SerializedName(GOAL_TEMPLATE_KEY)
        val goalTemplate: GoalTemplateImp,

        @SerializedName(START_AMOUNT_KEY)
        val startAmount: Double,

        @SerializedName(TARGET_AMOUNT_KEY)
        val targetAmount: Double,

        @SerializedName(START_TIME_KEY)
        val startTime: DateTime,

        @SerializedName(END_TIME_KEY)
        val endTime: DateTime?,

        @SerializedName(TASKS_KEY)
        val taskList: List<DailyMetricTask>
) : UuidResource() {

    companion object {
        const val USER_URI_KEY = "user"
        const val GOAL_TEMPLATE_KEY = "template"
        const val START_AMOUNT_KEY = "start_amount"
        const val START_TIME_KEY = "start_time"
        const val TARGET_AMOUNT_KEY = "target_amount"
        const val END_TIME_KEY = "end_time"
        const val TASKS_KEY = "tasks"
    }

    /**
     * A new GoalAmountLocal is built on every read, so it always reflects the current template
     * metric. For example, a startAmount of 80.0 yields GoalAmountLocal(80.0,
     * goalTemplate.metric).
     */
    val startGoalAmount: GoalAmountLocal
        get() = GoalAmountLocal(startAmount, goalTemplate.metric)

    val targetGoalAmount: GoalAmountLocal
        get() = GoalAmountLocal(targetAmount, goalTemplate.metric)
}

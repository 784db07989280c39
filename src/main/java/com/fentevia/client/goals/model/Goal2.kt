/*
 * Defines a goal with its action metrics, a start time, an optional end time and its dehydrated
 * form. It also builds a tracking context for a user. The companion holds the key strings for that
 * context and its schema key, version 1.1.0.
 */
package com.fentevia.client.goals.model

import com.fentevia.client.model.Resource
import com.fentevia.client.model.UniqueIdentifier
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

import org.joda.time.DateTime

interface Goal2: GoalCore, UniqueIdentifier, Resource {
    val goalActionMetricList: List<GoalActionMetric>
    val startTime: DateTime
    val endTime: DateTime?
    val goalDehydrated: GoalDehydrated2

    /**
     * The user uuid may be null. GoalsActionTrackerImp passes in the logged-in user's uuid.
     */
    fun getGoalContext(userUuid: String?): CustomContext

    companion object {
        const val CLIENT_UUID_TRACKING_KEY = "client_uuid"
        const val GOAL_UUID_TRACKING_KEY = "goal_uuid"
        const val GOAL_TEMPLATE_METRICS_TRACKING_KEY = "goal_template_metric_keys"
        const val GOAL_TEMPLATE_UUID_TRACKING_KEY = "goal_template_uuid"
        const val START_AMOUNT_TRACKING_KEY = "start_amount"
        const val TARGET_AMOUNT_TRACKING_KEY = "target_amount"
        val GOAL_CONTEXT_SCHEMA_KEY: SharedSchemaKey = SharedSchemaKey("goal_context", SchemaVersion(1, 1, 0))
    }

}

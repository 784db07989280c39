/*
 * Declares tracking calls for goals that are set, deleted or updated on a page, plus shared keys
 * for the goal change event schema and its payload fields.
 */
package com.fentevia.client.goals

import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

interface GoalsActionTracker {

    fun trackGoalSet(
        pageKey : String,
        goal: Goal2)

    fun trackGoalDeleted(
        pageKey : String,
        goal: Goal2)

    /**
     * Update reports receive both the old and the new goal.
     */
    fun trackGoalUpdated(
        pageKey : String,
        oldGoal: Goal2,
        newGoal: Goal2)
    companion object{
        val GOAL_CHANGE_EVENT_SCHEMA_KEY = SharedSchemaKey("goal_change_event", SchemaVersion(1,0,0))
        const val NEW_GOAL_UUID_KEY = "new_goal_uuid"
        const val OLD_GOAL_UUID_KEY = "old_goal_uuid"
        const val ACTION_KEY = "action"
    }
}

/*
 * Sends goal set, update and delete events to the event tracker. Each public method maps to one
 * Action and passes the goal before and after the change to a shared helper. The helper builds a
 * custom context holding the action id and the goal uuids, adds each present goal's own context
 * for the logged-in user, and sends everything as an ACTION event labelled with the page key.
 */
package com.fentevia.client.goals

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.view.CustomContext

class GoalsActionTrackerImp(
    private val eventTracker: EventTracker,
    private val loginManager: LoginManager
    ): GoalsActionTracker {

    enum class Action(val id: String) {
        SET("SET"),
        MODIFY("MODIFY"),
        DELETE("DELETE")
    }

    private fun trackGoalChange(pageKey: String, action: Action, oldGoal: Goal2?, newGoal: Goal2?) {
        val customContext = CustomContext(
            GoalsActionTracker.GOAL_CHANGE_EVENT_SCHEMA_KEY,
            mutableMapOf<String, Any>().apply {
                this["action"] = action.id
                // A delete records only old_goal_uuid and a set only new_goal_uuid, because the
                // other goal is null.
                oldGoal?.let { put("old_goal_uuid", it.uuid) }
                newGoal?.let { put("new_goal_uuid", it.uuid) }
            }
        )
        // listOfNotNull drops the null side, so a set or delete gets one context and a modify gets
        // two.
        val goalContexts = listOfNotNull(
            oldGoal?.getGoalContext(loginManager.loggedInUserUuid),
            newGoal?.getGoalContext(loginManager.loggedInUserUuid)
        )
        eventTracker.trackCustomEventWithBraze(
            label = pageKey,
            type = EventCategory.ACTION,
            customContext = customContext,
            additionalContexts = goalContexts
        )
    }

    override fun trackGoalDeleted(pageKey: String, goal: Goal2) =
        trackGoalChange(pageKey, Action.DELETE, goal, null)

    override fun trackGoalSet(pageKey: String, goal: Goal2) =
        trackGoalChange(pageKey, Action.SET, null, goal)

    override fun trackGoalUpdated(pageKey: String, oldGoal: Goal2, newGoal: Goal2) =
        trackGoalChange(pageKey, Action.MODIFY, oldGoal, newGoal)
}

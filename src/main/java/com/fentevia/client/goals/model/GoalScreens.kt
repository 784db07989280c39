package com.fentevia.client.goals.model

/**
 * String keys naming the goal screens, kept as compile-time constants.
 */
object GoalScreens {

    const val CHOOSE_TRACKER = "choose_tracker"

    const val CREATE_GOAL = "create_goal"

    const val GOAL_DETAIL = "goal_detail"

    const val EDIT_ACTION_METRIC = "edit_action_metric"
}

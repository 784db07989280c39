/*
 * Tracking keys for the behavior home screens, all prefixed with behavior_home, covering the
 * overview, history list load and history item events.
 */
package com.fentevia.client.behavior_home.model

object BehaviorHomeTrackingConstants {
    const val KEY_BEHAVIOR_HOME_OVERVIEW = "behavior_home.behavior_home_overview"
    const val KEY_BEHAVIOR_HOME_HISTORY_LIST_LOAD = "behavior_home.history_list"
    const val KEY_BEHAVIOR_HOME_METRIC_HISTORY_ITEM = "behavior_home.metric_history_item"
    const val KEY_BEHAVIOR_HOME_THOUGHT_LOG_HISTORY_ITEM = "behavior_home.thought_log_history_item"
}

/*
 * Describes a UI element for tracking: a named component id, its container, tracking contexts and
 * optional section and list positions. Name holds the fixed component names with their dotted
 * string values, and getValueByName maps a string to one of those constants.
 */
package com.fentevia.client.view

import java.util.Locale

interface TrackableComponent {
    val id: Name
    val containerId: String
    val trackingContexts: List<VidaContext>
    val sectionIndex: Int?
    val listIndex: Int?

    enum class Name(val value: String) {
        HABIT_RECOMMENDATION("habits.habit_recommendation_card"),
        ACTION_RECOMMENDATION("action_recommendation.recommendation"),
        ACTION_RECOMMENDATION_CELEBRATION("action_recommendation.celebration"),
        ACTION_RECOMMENDATION_LOADING("action_recommendation.loading"),
        CONSULTATION_TIME("schedule_consultation.consultation_time_button"),
        PROGRAM_UNIT_CARD("program_unit_card"),
        METRIC_HISTORY("behavior_home.metric_history_item"),
        THOUGHT_LOG("behavior_home.thought_log_history_item"),
        HISTORY_LIST("behavior_home.history_list"),
        CONTENT_CARD("content_card"),
        YOUR_PROGRAM_CELL("your_program_cell"),
        CONTENT_CONTAINER("content_container"),
        BROWSABLE_TEAMS_RECOMMENDED_ITEM("browsable_teams_recommended_item"),
        BROWSABLE_TEAMS_ITEM("browsable_teams_item")
    }

    companion object {
        /**
         * Matches constant names, not dotted values: "content_card" gives CONTENT_CARD, but
         * "habits.habit_recommendation_card" makes valueOf throw IllegalArgumentException.
         */
        fun getValueByName(name: String): Name = Name.valueOf(name.uppercase(Locale.US))
    }
}

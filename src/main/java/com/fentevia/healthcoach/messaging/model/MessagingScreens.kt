/*
 * Holds string identifiers for the messaging area's screens as compile-time constants, so they can
 * be compared by value and used in `when` branches or annotations.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object MessagingScreens {
    const val CHAT = "chat"
    const val STREAM_CHAT = "stream_chat"
    const val TEAM_SELECTION = "team_selection"
    /**
     * The constant's name and its string value differ, so anything that matches on the string must
     * use the value given here.
     */
    const val NOW = "action_view"
    const val HOME = "home_tab"
    const val HOME_TODO_SEE_ALL = "to-do_see_all"
    const val SETTINGS = "settings"
    const val CHAT_SETTINGS = "settings_chat"
    const val PRIVACY = "settings_privacy"
    const val HELP_AND_SUPPORT = "settings_help_and_support"
    const val EXPERIMENTS = "experiments"
    const val DAILY_VIEW = "daily_view"
    const val EMAIL_VERIFICATION = "email_verification"
    const val CHANGE_PASSWORD = "change_password"
    const val COACH_RATING = "coach_rating"
    const val BROWSABLE_TEAMS = "browsable_teams_list"
    const val BROWSABLE_TEAM_DETAILS = "join_team_details"
    const val IMAGE = "image"
    const val DOCUMENTS = "documents"
    const val MEDICATION_SUMMARY = "medication_summary"
    const val CARD = "card"
    const val GROUP_DETAILS = "group_details"
}

/*
 * Screen name strings for the coach-matching and coach-switching flow, kept as compile-time
 * constants so every caller uses identical values.
 */
package com.fentevia.client.coachmatching.model

object CoachMatchingScreens {
    const val MATCH_STYLE = "match_style"
    const val MATCH_TIME = "match_time"
    const val MATCH_LIST = "match_list"
    const val MATCH_LIST_CARD = "match_list_card"
    const val MATCH_CONFIRMATION = "match_confirmation"
    const val SWITCH_FEEDBACK = "coach_switch_feedback"
    const val PROVIDER_UNAVAILABLE = "provider_unavailable"
    const val COACH_SWITCHING_SELECTION = "coach_switching_selection"
}

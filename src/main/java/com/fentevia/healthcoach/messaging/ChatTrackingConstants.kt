/*
 * Holds the click identifiers that chat screens send to event tracking.
 */
package com.fentevia.healthcoach.messaging

object ChatTrackingConstants {
    const val KEY_TEAM_CHAT_CLICK = "chat.team_chat_click"
    const val KEY_LEAVE_GROUP_CLICK = "chat.leave_group_click"
    const val KEY_LEAVE_GROUP_CONFIRMATION_CLICK = "chat.leave_group_confirmation_click"
}

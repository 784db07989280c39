/*
 * Holds the fixed element and destination ids passed to click tracking on the group-joining
 * screens, such as the join and go-to buttons chosen per card.
 */
package com.fentevia.healthcoach.messaging

object JoinGroupsConstants {
    const val JOIN_GROUP = "chat.join_group_button"
    const val GO_TO_GROUP = "chat.go_to_group_button"

    const val FIND_GROUP = "chat.find_group_button"
    const val FIND_ANOTHER_GROUP = "chat.join_another_group_button"

    const val KEY_BROWSABLE_TEAM_CARD_CLICK_DESTINATION_ID = "chat.join_team_details"
    const val KEY_BROWSABLE_TEAM_CARD_CLICK = "chat.browsable_team_card"
    const val KEY_RECOMMENDED_BROWSABLE_TEAM_CARD_CLICK = "chat.recommended_browsable_team_card"
}

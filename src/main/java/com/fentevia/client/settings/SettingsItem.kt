/*
 * Immutable description of one settings row: title resource, action, switch state, clickability
 * and an optional coach title.
 */
package com.fentevia.client.settings

import com.fentevia.healthcoach.messaging.MessagingActivity

data class SettingsItem(
    val itemTitleId: Int,
    val action: MessagingActivity.MessagingAction,
    val hasSwitch: Boolean,
    val isSwitchEnabled: Boolean,
    val isCardClickable: Boolean,
    val coachTitle: String?
)

/*
 * Event that reports whether system notifications are enabled, carrying that flag in its context
 * and no additional contexts.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.eventtracking.contexts.SystemNotificationsEnabledEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

@StabilityInferred(parameters = 0)
class SystemNotificationsPermissionsEvent(val isEnabled: Boolean) :
    VidaEvent {
    /**
     * Built once from isEnabled at construction.
     */
    override val context: VidaContext = SystemNotificationsEnabledEventV1(isEnabled)
    override val additionalContext: List<VidaContext> = emptyList()
}

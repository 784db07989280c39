/*
 * Wraps one link-routing report as an event whose only context is LinkRoutingEventV1 built from
 * path, app-open flag and query JSON.
 */
package com.fentevia.client.navigation

import com.fentevia.client.eventtracking.contexts.LinkRoutingEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

class LinkRoutingEvent(
    path: String,
    isAppOpen: Boolean,
    queryParamsJson: String,
) : VidaEvent {
    override val context: VidaContext = LinkRoutingEventV1(path, isAppOpen, queryParamsJson)
    override val additionalContext: List<VidaContext> = emptyList()
}

package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

/**
 * Default argument values are fixed here; overriding implementations inherit them and cannot
 * declare their own.
 */
interface EventTracker {
    fun isRooted(): Boolean
    fun deviceName(): String?
    fun trackCustomEvent(label: String, type: EventCategory, customContext: VidaContext, additionalContexts: List<VidaContext> = emptyList())
    fun trackCustomEventWithBraze(label: String, type: EventCategory, customContext: VidaContext, additionalContexts: List<VidaContext> = emptyList())
    fun trackFunnelEvent(event: FunnelEvent)
    /**
     * Properties may be null.
     */
    fun trackFunnelEvent(event: FunnelEvent, properties: Map<String, Any>?)
    /**
     * linkId and parentId are required; destinationId, item and index may be null.
     */
    fun trackClick(linkId: String, destinationId: String?, parentId: String, item: String?, index: Int?, additionalContexts: List<VidaContext> = emptyList())
    fun trackClick(clickEvent: ClickEventV1, additionalContexts: List<VidaContext> = emptyList())
    /**
     * Category defaults to ACTION when not given.
     */
    fun trackVidaEvent(event: VidaEvent, eventCategory: EventCategory = EventCategory.ACTION)
    fun trackVidaEventWithBraze(event: VidaEvent, eventCategory: EventCategory = EventCategory.ACTION)
    fun trackScreen(screenComponentViewEvent: ScreenComponentViewEvent)
}

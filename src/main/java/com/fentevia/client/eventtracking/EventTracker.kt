/*
 * Declares the tracker that callers use to send custom, funnel, click, screen and VidaEvent
 * events, to read device facts and to store profile values, and defines the shared app and click
 * schema keys with their data field names. Callers build VidaContext or VidaEvent objects and hand
 * them in, and the implementation is supplied through EventTrackingModule. Default arguments give
 * an empty list of additional contexts and the ACTION category.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

interface EventTracker {
    fun isRooted(): Boolean
    fun deviceName(): String?
    fun trackCustomEvent(label: String, type: EventCategory, customContext: VidaContext, additionalContexts: List<VidaContext> = emptyList())
    fun trackCustomEventWithBraze(label: String, type: EventCategory, customContext: VidaContext, additionalContexts: List<VidaContext> = emptyList())
    fun trackFunnelEvent(event: FunnelEvent)
    fun trackFunnelEvent(event: FunnelEvent, properties: Map<String, Any>?)
    /**
     * Takes the click fields one by one, while the overload below takes a prebuilt ClickEventV1.
     */
    fun trackClick(linkId: String, destinationId: String?, parentId: String, item: String?, index: Int?, additionalContexts: List<VidaContext> = emptyList())
    fun trackClick(clickEvent: ClickEventV1, additionalContexts: List<VidaContext> = emptyList())
    fun trackVidaEvent(event: VidaEvent, eventCategory: EventCategory = EventCategory.ACTION)
    fun trackVidaEventWithBraze(event: VidaEvent, eventCategory: EventCategory = EventCategory.ACTION)
    fun trackScreen(screenComponentViewEvent: ScreenComponentViewEvent)
    /**
     * Records a string value under [name] on the current user's profile.
     */
    fun registerStringEvent(name: String, value: String)
}

/**
 * App context schema at version 1.1.0. The three constants below name its data fields.
 */
val APP_CONTEXT_SCHEMA_KEY =
    SharedSchemaKey("vida_app_context", SchemaVersion(1, 1, 0))
const val APP_CONTEXT_NAME_KEY = "app_name"
const val APP_CONTEXT_VERSION_KEY = "app_version"
const val APP_CONTEXT_IS_TEST_CLIENT = "is_test_client"

/**
 * Click context schema at version 1.0.0. The keys below name its fields, and the list position is
 * stored under list_index.
 */
val CLICK_CONTEXT_SCHEMA_KEY =
    SharedSchemaKey("click_event", SchemaVersion(1, 0, 0))
const val CLICK_CONTEXT_VIEW_ID_KEY = "link_id"
const val CLICK_CONTEXT_DESTINATION_KEY = "destination"
const val CLICK_CONTEXT_PARENT_KEY = "parent"
const val CLICK_CONTEXT_ITEM_KEY = "item"
const val CLICK_CONTEXT_INDEX_KEY = "list_index"
const val CLICK_CONTEXT_SECTION_INDEX = "section_index"
const val CLICK_CONTEXT_RELATIVE_X = "x_relative_coordinate"
const val CLICK_CONTEXT_RELATIVE_Y = "y_relative_coordinate"

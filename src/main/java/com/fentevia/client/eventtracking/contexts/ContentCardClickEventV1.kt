/*
 * Builds the tracking context for a content card click: the message UUID, the card UUID and the
 * click action type, reported under a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ContentCardClickEventV1(
    private val messageUuid: String? = null,
    private val contentCardUuid: String? = null,
    private val clickActionType: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    /**
     * A new map is built on each read, and a null field is left out instead of being stored as
     * null. For example, ContentCardClickEventV1(messageUuid = "m") yields a map with only
     * message_uuid.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            messageUuid?.let { put("message_uuid", it) }
            contentCardUuid?.let { put("content_card_uuid", it) }
            clickActionType?.let { put("click_action_type", it) }
        }

    companion object {
        /**
         * Vendor here is com.fentevia.client, while the other contexts use com.fentevia.shared; keep the
         * key exact.
         */
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/content_card_click_event/jsonschema/1-0-0")
    }
}

/*
 * Carries how far the user scrolled in the chat as a tracking context with one optional integer
 * field.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Track the length that user scrolled inside the chat.
 */
data class ChatViewScrollEventV1(
    private val scrollLength: Int? = null
) : VidaContext {
    override val data: Map<String, Any?>
        get() {
            return mutableMapOf<String, Any?>().apply {
                // Zero and negative lengths are kept under scroll_length; only a null length
                // leaves the key out.
                scrollLength?.let { put("scroll_length", it) }
            }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/chat_view_scroll_event/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}

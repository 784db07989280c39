/*
 * Marks a message as seen in a tracking context; data carries the message UUID under message_uuid,
 * or is empty when none was given.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MessageSeenEventV1(private val messageUuid: String? = null): VidaContext {
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            messageUuid?.let { map["message_uuid"] = it }
            return map
        }
    /**
     * Every instance reports the one companion SCHEMA, so the schema version is changed in that
     * one place.
     */
    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/message_seen_event/jsonschema/1-0-0")
    }
}

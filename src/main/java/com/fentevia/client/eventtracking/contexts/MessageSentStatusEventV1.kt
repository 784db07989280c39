/*
 * Reports whether a message send succeeded, and the message type, as a tracking context under a
 * fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class MessageSentStatusEventV1(
    private val isSuccessful: Boolean? = null,
    private val messageType: String? = null,
    ) : VidaContext {

    override val data: Map<String, Any> get() {
        return LinkedHashMap<String, Any>().apply {
            // Only null leaves the key out. isSuccessful = false is non-null, so it is still
            // stored as "is_successful" to false, and the event can show a failed send.
            isSuccessful?.let { put("is_successful", it) }
            messageType?.let { put("message_type", it) }
        }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        /**
         * This schema sits under com.fentevia.client, not com.fentevia.shared.
         */
        public val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/message_sent_status_event/jsonschema/1-0-0")
    }
}

/*
 * Marks a client call as received; it carries no fields, so the schema alone identifies the event.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * This is not a data class, so two instances compare equal only when they are the same object.
 */
class TokboxClientCallReceivedEventV1 : VidaContext {

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any> get() {
        val trackerOptions = LinkedHashMap<String, Any>()

        return trackerOptions
    }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/tokbox_client_call_received_event/jsonschema/1-0-0")
    }
}

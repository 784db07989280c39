/*
 * Reports a mobile error as a tracking context that holds only an optional type string.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MobileErrorEventV1(
    private val type: String? = null
) : VidaContext {
    /**
     * A null type gives an empty map, and the event then carries only its schema.
     */
    override val data: Map<String, Any?> get() = linkedMapOf<String, Any?>().apply {
        type?.let { put("type", it) }
    }

    override val schemaId: SchemaKey get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/mobile_error_event/jsonschema/1-0-0")
    }
}

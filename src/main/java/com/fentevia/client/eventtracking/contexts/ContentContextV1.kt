/*
 * Wraps an optional content URN as a tracking context whose schemaId is a fixed content_context
 * schema and whose data map is rebuilt on each read.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ContentContextV1(
    private val contentUrn: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // A null URN yields an empty map, so the context then carries no fields.
            contentUrn?.let { put("content_urn", it) }
        }

    companion object {
        val SCHEMA = com.fentevia.client.view.CustomSchemaKey("iglu:com.fentevia.shared/content_context/jsonschema/1-0-0")
    }
}

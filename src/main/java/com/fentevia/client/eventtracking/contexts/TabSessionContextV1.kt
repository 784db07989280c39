/*
 * Packages an optional user UUID and tab-session UUID as a VidaContext, exposing them as a
 * snake_case data map tagged with one shared schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context for Iglu schema `iglu:com.fentevia.shared/tab_session_context/jsonschema/1-0-0`
 */
data class TabSessionContextV1(
    private val userUuid: String? = null,
    private val tabSessionUuid: String? = null,
) : VidaContext {
    /**
     * The map is built fresh on each read, and a null field is left out rather than stored as
     * null, so with both fields null the map is empty.
     */
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            userUuid?.let { put("user_uuid", it) }
            tabSessionUuid?.let { put("tab_session_uuid", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/tab_session_context/jsonschema/1-0-0") // the schema URI
    }
}

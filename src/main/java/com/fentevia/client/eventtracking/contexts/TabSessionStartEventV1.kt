/*
 * Represents a tab-session start event as a VidaContext whose data map holds the non-null user and
 * tab-session UUIDs and whose schema ID is the start-event key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context for Iglu schema `iglu:com.fentevia.shared/tab_session_start_event/jsonschema/1-0-0`
 */
data class TabSessionStartEventV1(
    private val userUuid: String? = null,
    private val tabSessionUuid: String? = null
) : VidaContext {
    /**
     * Returns the one companion instance, so every object of this class shares the same schema
     * key.
     */
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            userUuid?.let { put("user_uuid", it) }
            tabSessionUuid?.let { put("tab_session_uuid", it) }
        }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/tab_session_start_event/jsonschema/1-0-0") // the schema URI
    }
}

/*
 * Represents a tab-session heartbeat event as a VidaContext: two optional UUIDs become the data
 * map, and a key held in the companion object becomes the schema ID.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context for Iglu schema `iglu:com.fentevia.shared/tab_session_heartbeat_event/jsonschema/1-0-0`
 */
data class TabSessionHeartbeatEventV1  (
    private val userUuid: String? = null,
    private val tabSessionUuid: String? = null,
) : VidaContext {
    /**
     * A new map is built on each access, and each key appears only when its value is non-null, so
     * setting only tabSessionUuid gives a map with one entry.
     */
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            userUuid?.let { put("user_uuid", it) }
            tabSessionUuid?.let { put("tab_session_uuid", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/tab_session_heartbeat_event/jsonschema/1-0-0") // the schema URI
    }
}

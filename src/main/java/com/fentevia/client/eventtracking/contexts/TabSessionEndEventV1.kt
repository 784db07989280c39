/*
 * Describes a tab-session end event as a VidaContext carrying optional user and tab-session UUIDs,
 * with the same data shape as the tab-session context but its own schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Context for Iglu schema `iglu:com.fentevia.shared/tab_session_end_event/jsonschema/1-0-0`
 */
data class TabSessionEndEventV1 (
    private val userUuid: String? = null,
    private val tabSessionUuid: String? = null,
) : VidaContext {
    /**
     * Null fields are skipped, not put in as null entries.
     */
    override val data: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            userUuid?.let { put("user_uuid", it) }
            tabSessionUuid?.let { put("tab_session_uuid", it) }
        }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/tab_session_end_event/jsonschema/1-0-0")
    }
}

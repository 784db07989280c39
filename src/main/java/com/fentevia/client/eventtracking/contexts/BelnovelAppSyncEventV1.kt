/*
 * Turns an app sync event into a VidaContext: the three optional constructor values go into a
 * snake_case map through data, and schemaId returns the one schema key kept in the companion.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class BelnovelAppSyncEventV1(
    private val eventType: String? = null,
    private val app: String? = null,
    private val userUuid: String? = null
): VidaContext {
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            if (eventType != null) this["event_type"] = eventType
            if (app != null) this["app"] = app
            if (userUuid != null) this["user_uuid"] = userUuid
        }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/belnovel_app_sync_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}

/*
 * Builds the tracking context for an Apple Health permission request, pairing one fixed schema
 * with the requested permissions and whether this is the first connection, each added only when
 * non-null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class AppleHealthPermissionRequestEventV1(
    private val permissionsRequested: List<Any>? = null,
    private val firstConnection: Boolean? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { 
            // The list object itself goes into the map; put makes no copy of it.
            permissionsRequested?.let { put("permissions_requested", it) }
            // Only null is skipped, so firstConnection = false still puts first_connection=false.
            firstConnection?.let { put("first_connection", it) }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/apple_health_permission_request_event/jsonschema/1-0-0")
    }
}

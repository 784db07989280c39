/*
 * Builds the tracking context for an admin logout, pairing one fixed Iglu schema with a map of
 * whichever of the two fields are non-null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class AdminLogoutEventV1(
    private val adminId: String? = null,
    private val adminRole: String? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { 
            adminId?.let { put("admin_id", it) }
            adminRole?.let { put("admin_role", it) }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.admin/admin_logout_event/jsonschema/1-0-0")
    }
}

/*
 * Builds the tracking context for an admin viewing a user, pairing one fixed schema with the
 * customer id when it is present.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class AdminViewUserEventV1(
    private val customerId: String? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { 
            // A null customerId leaves data as an empty map rather than storing a null value.
            customerId?.let { put("customer_id", it) }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.admin/admin_view_user_event/jsonschema/1-0-0")
    }
}

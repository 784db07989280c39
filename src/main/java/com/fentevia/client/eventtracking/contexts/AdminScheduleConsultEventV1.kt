/*
 * Builds the tracking context for an admin scheduling a consult, pairing one fixed schema with a
 * map of the coach, customer and consult ids that were given.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class AdminScheduleConsultEventV1(
    private val coachId: String? = null,
    private val customerId: String? = null,
    private val consultId: String? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { 
            coachId?.let { put("coach_id", it) }
            customerId?.let { put("customer_id", it) }
            consultId?.let { put("consult_id", it) }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.admin/admin_schedule_consult_event/jsonschema/1-0-0")
    }
}

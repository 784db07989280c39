/*
 * Turns up to five optional strings into a context map tied to one fixed schema key, and leaves
 * out any that are null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ScheduledCallContextV1(
    private val coachUuid: String? = null,
    private val callDate: String? = null,
    private val createdAt: String? = null,
    private val callType: String? = null,
    private val state: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/scheduled_call_context/jsonschema/1-0-0")
    }

    /**
     * Every instance returns the companion's single SCHEMA object, so all of them report the same
     * key.
     */
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Each read builds a fresh map, so two reads are equal but separate; the date values pass
     * through as the given strings and are not parsed.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            coachUuid?.let { put("coach_uuid", it) }
            callDate?.let { put("call_date", it) }
            createdAt?.let { put("created_at", it) }
            callType?.let { put("call_type", it) }
            state?.let { put("state", it) }
        }
}

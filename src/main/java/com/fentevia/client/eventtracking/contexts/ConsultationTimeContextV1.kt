/*
 * Turns a consultation's duration, date and time into a tracking context under a fixed schema key.
 * Each read of data builds a fresh map that holds only the non-null fields.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ConsultationTimeContextV1(
    private val duration: Any? = null,
    private val eventDate: String? = null,
    private val eventTime: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // duration is typed Any, so the value passed in goes into the map as it is, with no
            // conversion.
            duration?.let { put("duration", it) }
            eventDate?.let { put("event_date", it) }
            eventTime?.let { put("event_time", it) }
        }

    companion object {
        val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.shared/consultation_time_context/jsonschema/1-0-0")
    }
}

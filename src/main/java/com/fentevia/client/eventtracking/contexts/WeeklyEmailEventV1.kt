/*
 * Packages a weekly email's sending details, the covered date range and a dispatch id, as a
 * tracking context: the data getter maps each non-null field to a snake_case key, and every
 * instance reports the same fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class WeeklyEmailEventV1(
    private val startDate : String? = null,
    private val endDate : String? = null,
    private val brazeDispatchId : String? = null
) : VidaContext {
    override val data: Map<String, Any>
        get() {
            // The map is built anew on each read; with every field null the payload is an empty
            // map.
            val data = LinkedHashMap<String, Any>()
            startDate?.let { data["start_date"] = it }
            endDate?.let { data["end_date"] = it }
            brazeDispatchId?.let { data["braze_dispatch_id"] = it }
            return data
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.backend/weekly_email_event/jsonschema/1-0-0")
    }
}

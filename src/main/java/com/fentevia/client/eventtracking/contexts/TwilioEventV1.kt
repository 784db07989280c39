/*
 * Carries Twilio event identifiers and extra information as a tracking context. data includes only
 * the non-null strings, under snake_case keys, and schemaId returns the shared SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioEventV1(
    private val twilioEventId: String? = null,
    private val scheduledCallUuid: String? = null,
    private val parent: String? = null,
    private val additionalInfo: String? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * A new map is built on every read. For example, parent = "p1" alone gives {parent=p1}.
     */
    override val data: Map<String, Any> get() {
        return mutableMapOf<String, Any>().apply {
            twilioEventId?.let { put("twilio_event_id", it) }
            scheduledCallUuid?.let { put("scheduled_call_uuid", it) }
            // Unlike the other fields, parent keeps its own name as the map key.
            parent?.let { put("parent", it) }
            additionalInfo?.let { put("additional_info", it) }
        }
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/twilio_event/jsonschema/1-0-0")
    }
}

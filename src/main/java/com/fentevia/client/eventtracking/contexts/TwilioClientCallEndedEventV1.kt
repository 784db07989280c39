/*
 * Wraps an optional reason string as a context whose schemaId is the companion SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioClientCallEndedEventV1(
    private val reason: String? = null,
) : VidaContext {

    /**
     * A null reason leaves the map empty; otherwise the map holds the single key "reason".
     */
    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        reason?.let { data["reason"] = it }

        return data
    }

    /**
     * The key is fixed per class, so every instance reports the same schema.
     */
    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/twilio_client_call_ended_event/jsonschema/1-0-0")
    }
}

/*
 * Has no properties: data always returns a new empty map, so only the companion SCHEMA carries
 * information.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * A plain class, not a data class, so separate instances compare unequal.
 */
class TwilioClientCallReceivedEventV1 : VidaContext {

    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.client/twilio_client_call_received_event/jsonschema/1-0-0")
    }
}

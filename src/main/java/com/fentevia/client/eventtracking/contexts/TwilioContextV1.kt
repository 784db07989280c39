/*
 * Carries optional session id and token strings as a context; data maps the non-null ones to
 * snake_case keys, and schemaId returns SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioContextV1(
    private val twilioSessionId: String? = null,
    private val twilioToken: String? = null,
) : VidaContext {

    /**
     * Each read builds a new map. A null id or token leaves its key out, so TwilioContextV1()
     * gives an empty map.
     */
    override val data: Map<String, Any> get() {

        val data = mutableMapOf<String, Any>()

        twilioSessionId?.let { data["twilio_session_id"] = it }

        twilioToken?.let { data["twilio_token"] = it }

        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        /**
         * This schema sits under the com.fentevia.shared vendor, not com.fentevia.client like the other
         * contexts here.
         */
        val SCHEMA =
            CustomSchemaKey("iglu:com.fentevia.shared/twilio_context/jsonschema/1-0-0")
    }
}

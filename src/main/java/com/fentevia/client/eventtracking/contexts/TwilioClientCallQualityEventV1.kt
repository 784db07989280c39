/*
 * Reports the network quality levels of the coach and the user, as a tracking context. data maps
 * whichever levels are set to snake_case keys, and schemaId always returns the shared SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class TwilioClientCallQualityEventV1(
    private val coachNetworkQualityLevel: Int? = null,
    private val userNetworkQualityLevel: Int? = null,
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * The levels go in unchanged, with no range check. If both are null, the result is an empty
     * map, not an error.
     */
    override val data: Map<String, Any> get() {
        return mutableMapOf<String, Any>().apply {
            coachNetworkQualityLevel?.let { put("coach_network_quality_level", it) }
            userNetworkQualityLevel?.let { put("user_network_quality_level", it) }
        }
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/twilio_client_call_quality_event/jsonschema/1-0-0")
    }
}

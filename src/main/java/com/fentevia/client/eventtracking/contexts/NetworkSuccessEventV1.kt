/*
 * Wraps an optional trace id as a tracking context under the fixed network success schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class NetworkSuccessEventV1(
    private val traceId: String? = null,
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/network_success_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // A null trace id is left out, so data comes back empty rather than holding a null
            // value.
            traceId?.let { put("trace_id", it) }
        }

}

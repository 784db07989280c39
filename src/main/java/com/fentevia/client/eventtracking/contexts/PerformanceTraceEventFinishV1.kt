/*
 * Wraps a trace id and finish time as a tracking context under a shared-vendor schema key; data
 * exposes only the fields that were given.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class PerformanceTraceEventFinishV1(
    private val traceId: String? = null,
    private val timeFinished: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/performance_trace_event_finish/jsonschema/1-0-0")
    }

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            traceId?.let { put("trace_id", it) }
            // Times are passed through as the given strings, unparsed; with neither field set the
            // map is empty.
            timeFinished?.let { put("time_finished", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
}

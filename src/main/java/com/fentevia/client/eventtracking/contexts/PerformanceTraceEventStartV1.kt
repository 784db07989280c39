/*
 * Describes the start of a performance trace as a tracking context: each non-null field becomes an
 * entry in the data map, and schemaId always returns the same schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Logged when starting a performance trace event.
 * version: 1.0.1
 */
data class PerformanceTraceEventStartV1(
    private val type: String? = null,
    private val key: String? = null,
    private val traceId: String? = null,
    private val parentTraceId: String? = null,
    private val timeStarted: String? = null,
) : VidaContext {
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        type?.let { put("type", it) }
        key?.let { put("key", it) }
        // Keys are snake_case, so traceId is sent as trace_id, and the same holds for
        // parent_trace_id and time_started.
        traceId?.let { put("trace_id", it) }
        parentTraceId?.let { put("parent_trace_id", it) }
        timeStarted?.let { put("time_started", it) }
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/performance_trace_event_start/jsonschema/1-0-1")
    }
}

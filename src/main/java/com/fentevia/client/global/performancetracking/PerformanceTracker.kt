package com.fentevia.client.global.performancetracking

import com.fentevia.client.model.type.StringEnumType
import com.fentevia.client.view.VidaContext

/**
 * Performance tracker event tracks performance of discreet events and how they relate to each other.
 */
interface PerformanceTracker {

    /**
     * The id, not the constant name, goes into the start event's "type" field, so PAGE_RENDER is
     * sent as "PAGE_LOAD".
     */
    enum class TraceType(val id: String) : StringEnumType {
        PAGE_RENDER("PAGE_LOAD"),
        REST_REQUEST("REST_REQUEST"),
        GRAPH_QL("GRAPH_QL");

        /**
         * Exposes the same id through StringEnumType.
         */
        override val ID: String get() = id
    }

    /**
     * Fire a trackPerformanceEvent
     * @param key a unique identifier for the event, no two concurrent events may have the same key.
     * @param type the type of action it is, begin graphql, rest or pageload
     * @param contexts Any custom contexts and entity contexts supplied for this event.
     * @returns the trace ID.
     */
    fun trackPerformanceStart(
        key: String,
        type: TraceType,
        parentTraceId: String?,
        contexts: List<VidaContext> = listOf(),
    ): String

    /**
     * Finishes a trace of an event. No-op if the trace Id isn't known.
     * @param traceId the trace id to finish tracking.
     * @param contexts Any custom contexts and entity contexts supplied for this event.
     */
    fun trackPerformanceEnd(traceId: String, contexts: List<VidaContext> = listOf())
}

/*
 * Declares how REST request timing is tracked. The start call returns a trace id string, which the
 * caller passes to the end call together with the outcome, HTTP status code and size.
 */
package com.fentevia.client.global.performancetracking

import com.fentevia.client.model.type.StringEnumType
import com.fentevia.client.server.BaseApiRequest

interface RestRequestTracker {
    fun trackPerformanceStart(
        resourceName: String = "",
        requestUrl: String,
        method: BaseApiRequest.Method,
        parentTraceId: String = ""
    ): String

    fun trackPerformanceEnd(
        traceId: String,
        resourceName: String = "",
        requestUrl: String,
        method: BaseApiRequest.Method,
        status: TraceStatus,
        statusCode: Int? = null,
        size: Long = 0L
    )

    /**
     * ID returns the same string as id, so each status is exposed through StringEnumType.
     */
    enum class TraceStatus(val id: String): StringEnumType {
        STARTED("STARTED"),
        SUCCESS("SUCCESS"),
        CANCEL("CANCEL"),
        FAILURE("FAILURE");

        override val ID: String get() = id
    }
}

/*
 * Reports REST request timing to two sinks at once: AppTracker resource start and end calls, and a
 * PerformanceTracker trace. trackPerformanceStart returns the trace id from the performance
 * tracker. Callers pass that id back into trackPerformanceEnd together with the same resource
 * name, URL and method, so both sinks get matching start and end records. Each side attaches a
 * custom context built under the shared REST request schema key, with the status field set to
 * STARTED first and to the final status at the end.
 */
package com.fentevia.client.global.performancetracking

import com.fentevia.client.eventtracking.contexts.RestRequestContextV1
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestRequestTrackerImp @Inject constructor(
        private val performanceTracker: PerformanceTracker,
        private val appTracker: AppTracker
) : RestRequestTracker {
    override fun trackPerformanceStart(resourceName: String, requestUrl: String, method: BaseApiRequest.Method, parentTraceId: String): String {
        val performanceContext = CustomContext(
                REST_REQUEST_PERFORMANCE_CONTEXT_SCHEMA_KEY,
                mutableMapOf(
                        "resource_name" to resourceName,
                        "request_url" to requestUrl,
                        "method" to method.toString(),
                        "status" to RestRequestTracker.TraceStatus.STARTED.id
                )
        )
        appTracker.trackResourceStart(
                resource = resourceName,
                method = method.toString(),
                url = requestUrl
        )
        return performanceTracker.trackPerformanceStart(
                key = requestUrl,
                type = PerformanceTracker.TraceType.REST_REQUEST,
                parentTraceId = parentTraceId.takeIf { it.isNotEmpty() },
                contexts = listOf(performanceContext)
        )
    }

    override fun trackPerformanceEnd(
        traceId: String,
        resourceName: String,
        requestUrl: String,
        method: BaseApiRequest.Method,
        status: RestRequestTracker.TraceStatus,
        statusCode: Int?,
        size: Long
    ) {
        val performanceContext = CustomContext(
                REST_REQUEST_PERFORMANCE_CONTEXT_SCHEMA_KEY,
                mutableMapOf(
                        "resource_name" to resourceName,
                        "request_url" to requestUrl,
                        "method" to method.toString(),
                        "status" to status.id
                )
        )
        // The end trace also carries an event-tracking context with the request URI and status
        // code; errors are left null.
        val eventResourceContext = RestRequestContextV1(
                requestUri = requestUrl,
                statusCode = statusCode,
                errors = null
        )
        // The status id goes into the resource attributes as well as the performance context; the
        // method is sent here as its enum name rather than via toString.
        appTracker.trackResourceEnd(
                resource = resourceName,
                statusCode = statusCode,
                size = size,
                attributes = mapOf(
                        "status" to status.id,
                        "method" to method.name
                )
        )
        performanceTracker.trackPerformanceEnd(traceId, listOf(performanceContext, eventResourceContext))
    }

    companion object {
        /**
         * Version 1.0.0 of this key tags both the start and end performance contexts.
         */
        val REST_REQUEST_PERFORMANCE_CONTEXT_SCHEMA_KEY = SharedSchemaKey("rest_request_performance_context", SchemaVersion(1, 0, 0))
    }
}

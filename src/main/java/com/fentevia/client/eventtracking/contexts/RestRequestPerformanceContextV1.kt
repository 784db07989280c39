/*
 * Packs up to four optional strings into a context map under one fixed schema key; a null field is
 * left out rather than stored as null, so the map holds zero to four entries.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class RestRequestPerformanceContextV1(
    private val resourceName: String? = null,
    private val requestUrl: String? = null,
    private val method: String? = null,
    private val status: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/rest_request_performance_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * Example: RestRequestPerformanceContextV1(method = "GET", status = "200") yields {method=GET,
     * status=200}, and an instance with every default yields an empty map.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            resourceName?.let { put("resource_name", it) }
            requestUrl?.let { put("request_url", it) }
            method?.let { put("method", it) }
            status?.let { put("status", it) }
        }
}

/*
 * Builds an event context from optional request-error values under one fixed schema key; data
 * keeps only the values that are not null, under snake_case keys, and builds a new map on each
 * read.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class RestRequestErrorContextV1(
    private val requestUri: String? = null,
    private val statusCode: Int? = null,
    private val errors: List<Any>? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/rest_request_error_context/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            requestUri?.let { put("request_uri", it) }
            statusCode?.let { put("status_code", it) }
            // The list goes in as the same object that was given, so an empty list still adds an
            // errors entry.
            errors?.let { put("errors", it) }
        }
}

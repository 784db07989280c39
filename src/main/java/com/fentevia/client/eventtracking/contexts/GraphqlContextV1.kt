/*
 * Describes a GraphQL request as a tracking context, with its method, trace id, response code and
 * error message, tagged with one fixed custom schema key. The data getter builds the payload on
 * each read, and schemaId always returns the same companion key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * iglu:com.fentevia.shared/graphql_context/jsonschema/1-0-1
 */
data class GraphqlContextV1(
    /**
     * The GraphQL query/mutation method
     */
    private val graphqlMethod: String? = null,
    /**
     * The trace_id of the request
     */
    private val traceId: String? = null,
    /**
     * The HTTP response code from the server
     */
    private val responseCode: String? = null,
    /**
     * The error which took place
     */
    private val errorMessage: String? = null
) : VidaContext {
    /**
     * This map is rebuilt on every access. A null field is left out rather than stored as null, so
     * if all four fields are null the result is an empty map.
     */
    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        graphqlMethod?.let { data["graphql_method"] = it }
        traceId?.let { data["trace_id"] = it }
        responseCode?.let { data["response_code"] = it }
        errorMessage?.let { data["error_message"] = it }
        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/graphql_context/jsonschema/1-0-1")
    }
}

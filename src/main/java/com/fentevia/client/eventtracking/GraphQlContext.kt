/*
 * Holds the details of one GraphQL request for error tracking and turns them into a data map under
 * the GraphQL schema key.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class GraphQlContext(
    private val graphQLMethod: String,
    private val traceID: String?,
    private val responseCode: Int?,
    private val errorMessage: String?
) : VidaContext {
    override val schemaId: SchemaKey
        get() = ServerErrorTrackingConstants.GRAPHQL_SCHEMA_KEY

    /**
     * Rebuilt on each read. Only graphql_method is always present, and null optional fields are
     * left out instead of stored. The response code is stored as text, so 404 becomes "404".
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            this[KEY_GRAPHQL_METHOD] = graphQLMethod
            traceID?.let { this[KEY_TRACE_ID] = it }
            responseCode?.let { this[KEY_RESPONSE_CODE] = it.toString() }
            errorMessage?.let { this[KEY_ERROR_MESSAGE] = it }
        }

    companion object {
        const val KEY_GRAPHQL_METHOD = "graphql_method"
        const val KEY_TRACE_ID = "trace_id"
        const val KEY_RESPONSE_CODE = "response_code"
        const val KEY_ERROR_MESSAGE = "error_message"
    }
}

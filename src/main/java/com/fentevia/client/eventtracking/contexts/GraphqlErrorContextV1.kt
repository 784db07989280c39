/*
 * Packages a GraphQL error report as a tracking context: method, response code, message and caller
 * id. Its data map carries only the fields that were supplied, and it is paired with one fixed
 * custom schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class GraphqlErrorContextV1(
    /**
     * The GraphQL query/mutation method
     */
    private val graphqlMethod: String? = null,
    /**
     * The HTTP response code from the server
     */
    private val responseCode: String? = null,
    /**
     * The error
     */
    private val message: String? = null,
    /**
     * An identifier to specify the caller
     */
    private val callerId: String? = null
) : VidaContext {
    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    /**
     * Each read yields a new map. For example, setting only message = "timeout" gives {"message":
     * "timeout"} and no other keys.
     */
    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        graphqlMethod?.let { data["graphql_method"] = it }
        responseCode?.let { data["response_code"] = it }
        message?.let { data["message"] = it }
        callerId?.let { data["caller_id"] = it }
        return data
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/graphql_error_context/jsonschema/1-0-0")
    }
}

/*
 * Turns a GraphQL error response into a tracking event, with one GraphQlContext per usable error.
 */
package com.fentevia.client.eventtracking

import com.apollographql.apollo.api.Error
import com.fentevia.client.extensions.statusCode
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

/**
 * Tracking for GraphQl errors.
 */
class GraphQlErrorEvent(
    private val graphQLMethod: String,
    private val traceID: String?,
    private val errorList: List<Error>
) : VidaEvent {
    override val context: VidaContext
        get() = GraphQlErrorEventContext

    /**
     * An error is dropped unless it has both a message and a status code, so three errors with one
     * lacking a code yield two contexts; the list is rebuilt on every read.
     */
    override val additionalContext: List<VidaContext>
        get() = errorList.mapNotNull { error ->
            error.message()?.let {
                error.statusCode?.let { code ->
                    GraphQlContext(graphQLMethod, traceID, code.toInt(), it)
                }
            }
        }

    companion object {
        const val KEY_CODE = "code"
        const val KEY_EXTENSIONS = "extensions"
    }
}

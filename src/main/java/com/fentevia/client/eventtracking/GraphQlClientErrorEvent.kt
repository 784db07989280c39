/*
 * Wraps a client-side GraphQL failure as a VidaEvent. The main context is the shared GraphQL error
 * context, and the single extra context carries the method, trace id and the error's localized
 * message.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

class GraphQlClientErrorEvent(
    private val graphQLMethod: String,
    private val traceID: String?,
    private val error: Throwable
) : VidaEvent {
    override val context: VidaContext
        get() = GraphQlErrorEventContext
    /**
     * Passes null for the response code, so GraphQlContext leaves that key out. The list and its
     * context are rebuilt on every read.
     */
    override val additionalContext: List<VidaContext>
        get() = listOf(
            GraphQlContext(
                graphQLMethod,
                traceID,
                null,
                error.localizedMessage
            )
        )
}

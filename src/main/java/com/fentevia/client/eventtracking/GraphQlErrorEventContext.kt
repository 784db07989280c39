/*
 * Singleton context that marks an error event as GraphQL-typed under the shared mobile error
 * schema. It carries no per-error data, which goes in GraphQlContext instead.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

object GraphQlErrorEventContext : VidaContext {
    override val schemaId: SchemaKey
        get() = ServerErrorTrackingConstants.MOBILE_ERROR_EVENT_SCHEMA_KEY

    override val data: Map<String, Any>
        get() = mapOf(TYPE_KEY to ServerErrorTrackingConstants.ServerError.GRAPH_Q_L.id)

    const val TYPE_KEY = "type"
}

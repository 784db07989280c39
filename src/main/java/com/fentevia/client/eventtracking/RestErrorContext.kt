/*
 * Marks an error event as a REST request error under the shared mobile error schema. Its data
 * holds only the type field and no details of the request.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

class RestErrorContext : VidaContext {
    override val schemaId: SchemaKey
        get() = ServerErrorTrackingConstants.MOBILE_ERROR_EVENT_SCHEMA_KEY
    override val data: Map<String, Any>
        get() = mapOf(TYPE_KEY to ServerErrorTrackingConstants.ServerError.REST_REQUEST.id)

    companion object {
        const val TYPE_KEY = "type"
    }
}

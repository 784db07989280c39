/*
 * Describes a failed REST request as a tracking context under the REST request error schema.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.model.ApiRoute
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

class RestErrorDetailContext(
    private val route: ApiRoute,
    val statusCode: Int,
    val errors: List<Map<String, Any>> = emptyList()
) : VidaContext {
    override val schemaId: SchemaKey
        get() = ServerErrorTrackingConstants.REST_REQUEST_ERROR_SCHEMA_KEY

    /**
     * Rebuilt on each read; a 404 with no errors gives request_uri as the route's url, status_code
     * 404 and errors as an empty list.
     */
    override val data: Map<String, Any>
        get() {
            return mapOf(
                REQUEST_URI to route.url,
                STATUS_CODE to statusCode,
                ERRORS to errors
            )
        }

    companion object {
        const val REQUEST_URI = "request_uri"
        const val STATUS_CODE = "status_code"
        const val ERRORS = "errors"
    }
}

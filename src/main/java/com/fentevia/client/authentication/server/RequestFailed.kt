/*
 * Exception that keeps the failed API route and request data, so callers can inspect them.
 */
package com.fentevia.client.authentication.server

import com.fentevia.client.model.ApiRoute
import com.fentevia.client.server.RequestData

class RequestFailed(className: String?, val apiRoute: ApiRoute, val requestData: RequestData) :
    Exception("Request $className failed, requestData: $requestData") {
    /**
     * Read from requestData on each access and not stored separately.
     */
    val statusCode: Int
        get() = this.requestData.statusCode
}

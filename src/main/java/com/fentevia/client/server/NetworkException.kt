/*
 * Network error that carries the route and HTTP status. It maps them lazily to a NetworkErrorType
 * from the status class and the message text.
 */
package com.fentevia.client.server

import com.fentevia.client.model.ApiRoute

open class NetworkException(override val message: String, val route: ApiRoute, val statusCode: Int) : Exception(message) {
    /**
     * The empty route and status -1 give -1 / 100 = 0 under integer division, so errorType is
     * UNKNOWN_ERROR.
     */
    constructor(message: String) : this(message, ApiRoute(""), -1)

    val errorType: NetworkErrorType by lazy {
        // For example, 409 / 100 = 4 and 503 / 100 = 5. The checks below are case-sensitive
        // substring matches, and the first match wins.
        when (statusCode / 100) {
            4 -> if (message.contains("user with that email address already")) {
                NetworkErrorType.USER_EXISTS_ERROR
            } else if (message.contains("A valid password must have")) {
                NetworkErrorType.PASSWORD_ERROR
            } else {
                NetworkErrorType.NETWORK_ERROR
            }
            5 -> NetworkErrorType.SERVER_ERROR
            else -> NetworkErrorType.UNKNOWN_ERROR
        }
    }

    override fun toString(): String {
        return "Error: $message with status code $statusCode"
    }
}

/*
 * Kinds of failure a network request can report, including user-exists and password errors.
 */
package com.fentevia.client.server

enum class NetworkErrorType {
    NETWORK_ERROR, SERVER_ERROR, USER_EXISTS_ERROR, UNKNOWN_ERROR, PASSWORD_ERROR
}

/*
 * Exchanges a sesame token for a JWT through a V4 GET that carries the token in its query string.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.model.JWT

/**
 * Retrieves a JWT for a user's account based on a sesame token.
 */
class GetSesameLinkRequest(val sesameToken: String) :
    BaseApiRequest<JWT>(null, Method.GET, ApiVersion.V4, "token-login") {
    override fun getQueryParameters(): Map<String, String> {
        return mapOf("login_token" to sesameToken)
    }

    override fun parseResponse(gson: Gson, content: String): JWT {
        // If parse returns null, the !! throws a NullPointerException.
        return parse<JWT>(gson, content, object : TypeToken<JWT>() {})!!
    }

    /**
     * No auth token is required, because the login token in the query is all the request sends.
     */
    override fun isAuthTokenRequired(): Boolean {
        return false
    }
}

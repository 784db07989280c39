package com.fentevia.client.twofactor.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest

/**
 * Request for verifying two factor code with separate credentials (email and password)
 *
 * @constructor Creates new request with given [email] and [password] and [code]
 */
class PostVerifyTwoFactorCodeRequest(
    val email: String, val password: String, val code: String,
) : BaseApiRequest<Unit>(
    null, Method.POST, ApiVersion.V3, "verify_two_factor_code"
) {
    /**
     * The code is sent together with the email and password, which identify the user in place of
     * an auth token.
     */
    override fun isAuthTokenRequired(): Boolean = false

    override fun getRequestObject(): JsonObject {
        val requestObject = JsonObject()
        requestObject.addProperty("code", code)
        requestObject.addProperty("email", email)
        requestObject.addProperty("password", password)

        return requestObject
    }

    // The response body is not used
    override fun parseResponse(gson: Gson, content: String) {}
}

package com.fentevia.client.twofactor.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.server.BaseApiRequest

/**
 * Check if 2FA is enabled for the given user
 *
 * @constructor Creates new check 2FA enabled request, where [email] and [password] is user credentials
 *
 */
class PostCheckTwoFactorEnabledRequest(
    val email: String, val password: String
) : BaseApiRequest<TwoFactorEnabledResponse>(
    null, Method.POST, ApiVersion.V3, "check_two_factor_enabled"
) {

    companion object {
        const val INVALID_USERNAME_PASSWORD_STATUS_CODE = 401
    }

    init {
        validErrorCodes = listOf(INVALID_USERNAME_PASSWORD_STATUS_CODE)
    }

    /**
     * Email and password in the body identify the user, so this request does not require an auth
     * token.
     */
    override fun isAuthTokenRequired(): Boolean = false

    override fun getRequestObject(): JsonObject {
        val requestObject = JsonObject()
        requestObject.addProperty("email", email)
        requestObject.addProperty("password", password)
        return requestObject
    }

    override fun parseResponse(gson: Gson, content: String): TwoFactorEnabledResponse {
        // The !! turns a null result from parse into a NullPointerException instead of passing a
        // null response on.
        return parse(gson, content, object : TypeToken<TwoFactorEnabledResponse>() {})!!
    }
}

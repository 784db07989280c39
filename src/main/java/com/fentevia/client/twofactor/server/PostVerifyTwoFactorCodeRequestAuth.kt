package com.fentevia.client.twofactor.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest

/**
 * Request for verifying two factor code for logged user
 *
 * Takes the [code] to verify and uses auth token header
 */
class PostVerifyTwoFactorCodeRequestAuth(val code: String): BaseApiRequest<Unit>(
    null, Method.POST, ApiVersion.V3, "verify_two_factor_code"
) {

    /**
     * Only the code is in the body; the user is identified by the auth token header instead of
     * credentials.
     */
    override fun getRequestObject(): JsonObject {
        val requestObject = JsonObject()
        requestObject.addProperty("code", code)
        return requestObject
    }

    // The response body is not used
    override fun parseResponse(gson: Gson, content: String) {}
}

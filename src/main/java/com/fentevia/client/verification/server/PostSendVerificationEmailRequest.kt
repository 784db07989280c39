/*
 * Builds a POST request whose JSON body carries only the eligibility flag. The base class gets API
 * version V3 and the send_verification_email path.
 */
package com.fentevia.client.verification.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest

class PostSendVerificationEmailRequest(
    private val isEligibilityEmail: Boolean
) : BaseApiRequest<Unit>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.V3,
    "send_verification_email"
) {

    override fun getRequestObject(): JsonObject {
        return JsonObject().apply {
            addProperty("is_eligibility_email", isEligibilityEmail)
        }
    }

    /**
     * Returns Unit without reading content, so any body the server sends is discarded.
     */
    override fun parseResponse(gson: Gson, content: String) {
        /* no response content */
    }
}

/*
 * Sends a code and an eligibility flag as a V3 POST to verify_account_by_code. The flag defaults
 * to false, so callers that pass only the code still send an explicit false.
 */
package com.fentevia.client.verification.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest

class PostVerifyAccountByCodeRequest(
    val code: String,
    private val isEligibilityEmail: Boolean = false
) : BaseApiRequest<Unit>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.V3,
    "verify_account_by_code"
) {

    override fun getRequestObject(): JsonObject {
        return JsonObject().apply {
            addProperty("code", code)
            // Written even when false, so the body always contains this key.
            addProperty("is_eligibility_email", isEligibilityEmail)
        }
    }

    override fun parseResponse(gson: Gson, content: String) {
        /* no response content */
    }
}

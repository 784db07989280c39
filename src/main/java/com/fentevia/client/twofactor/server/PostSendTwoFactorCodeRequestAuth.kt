package com.fentevia.client.twofactor.server

import com.google.gson.Gson
import com.fentevia.client.server.BaseApiRequest

/**
 * Request for sending two factor code for logged user
 *
 * Doesn't require any constructor parameters and uses auth token header
 */
class PostSendTwoFactorCodeRequestAuth : BaseApiRequest<Unit>(
    null, Method.POST, ApiVersion.V3, "send_two_factor_code"
) {
    // The response body is not used
    override fun parseResponse(gson: Gson, content: String) {}
}

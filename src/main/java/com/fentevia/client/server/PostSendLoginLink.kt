/*
 * Posts the email as a JSON object to send-login-link without an auth token, and returns the raw
 * response text unparsed.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.JsonObject

class PostSendLoginLink(val email: String) : BaseApiRequest<String>(null, Method.POST, ApiVersion.V4, "send-login-link") {
    override fun getRequestObject(): JsonObject =
        JsonObject().apply { addProperty("email", email) }

    override fun isAuthTokenRequired(): Boolean = false

    override fun parseResponse(gson: Gson, content: String): String = content
}

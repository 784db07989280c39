/*
 * V1 GET that parses the response into a StreamAuthToken.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GetStreamAuthTokenRequest(
) : BaseApiRequest<StreamAuthToken>(null, Method.GET, ApiVersion.V1, "stream-user-auth") {
    override fun parseResponse(gson: Gson, content: String): StreamAuthToken {
        // If parse returns null, the !! throws a NullPointerException.
        return parse<StreamAuthToken>(gson, content, object : TypeToken<StreamAuthToken>() {})!!
    }
}

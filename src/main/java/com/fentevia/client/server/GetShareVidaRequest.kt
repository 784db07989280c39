package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.model.ShareVida

/**
 * Get the branch.io URL that can be shared for a given user
 */
class GetShareVidaRequest(inviteCode: String) :
    BaseApiRequest<ShareVida>(null, Method.GET, ApiVersion.V3, "user/$inviteCode/branch_io_url") {
    /**
     * Throws NullPointerException if the body parses to null.
     */
    override fun parseResponse(gson: Gson, content: String): ShareVida {
        return parse<ShareVida>(gson, content, object : TypeToken<ShareVida>() {})!!
    }
}

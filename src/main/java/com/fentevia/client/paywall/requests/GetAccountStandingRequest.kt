/*
 * Describes a V4 GET of the account-standing endpoint for one member and turns the response body
 * into an AccountStanding.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.AccountStanding
import com.fentevia.client.server.BaseApiRequest

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetAccountStandingRequest(private val userUrn: String) :
    BaseApiRequest<AccountStanding>(null, Method.GET, ApiVersion.V4, "account-standing") {

    /**
     * The member is sent as the member_urn query parameter, not as part of the path.
     */
    override fun getQueryParameters(): Map<String, String> = mapOf("member_urn" to userUrn)

    override fun parseResponse(gson: Gson, content: String): AccountStanding {
        // The !! throws if parse returns null, so a body that yields no object fails here instead
        // of passing null on.
        return parse<AccountStanding>(gson, content, TypeToken.get(AccountStanding::class.java))!!
    }
}

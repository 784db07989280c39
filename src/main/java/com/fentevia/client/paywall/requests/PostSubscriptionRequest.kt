/*
 * POSTs the chosen plan to V5 subscriptions and parses the SubscriptionInfo that comes back.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.SubscriptionInfo
import com.fentevia.client.server.BaseApiRequest

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class PostSubscriptionRequest(private val planUrn: String) :
    BaseApiRequest<SubscriptionInfo>(null, Method.POST, ApiVersion.V5, "subscriptions") {

    /**
     * Here planUrn is non-null, unlike in the PATCH request, so the body always holds exactly one
     * plan_urn field.
     */
    override fun getRequestObject(): JsonObject = JsonObject().apply {
        addProperty("plan_urn", planUrn)
    }

    override fun parseResponse(gson: Gson, content: String): SubscriptionInfo {
        return parse<SubscriptionInfo>(gson, content, TypeToken.get(SubscriptionInfo::class.java))!!
    }
}

/*
 * Sends a V5 PATCH to subscriptions with a JSON body that can change the plan and always sets
 * cancel-at-period-end, then parses the updated SubscriptionInfo.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.SubscriptionInfo
import com.fentevia.client.server.BaseApiRequest

class PatchSubscriptionRequest(
    private val planUrn: String?,
    private val isCancel: Boolean,
) : BaseApiRequest<SubscriptionInfo>(null, Method.PATCH, ApiVersion.V5, "subscriptions") {

    override fun getRequestObject(): JsonObject = JsonObject().apply {
        // plan_urn is added only when planUrn is non-null, so a null leaves the cancel flag as the
        // body's only field.
        planUrn?.let { addProperty("plan_urn", it) }
        // This flag is always sent; for example, (null, true) gives {"cancel_at_period_end":true}.
        addProperty("cancel_at_period_end", isCancel)
    }

    override fun parseResponse(gson: Gson, content: String): SubscriptionInfo {
        return parse<SubscriptionInfo>(gson, content, TypeToken.get(SubscriptionInfo::class.java))!!
    }
}

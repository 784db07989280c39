/*
 * Fetches one user's subscription from V5 subscriptions/{uuid} and parses it into
 * SubscriptionInfo. Through requestCallback, it then hands the result to the PaymentManager given
 * at construction.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.SubscriptionInfo
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.server.RequestData

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetSubscriptionRequest(
    private val paymentManager: PaymentManager,
    userUuid: String,
) : BaseApiRequest<SubscriptionInfo>(null, Method.GET, ApiVersion.V5, "subscriptions/$userUuid") {

    override fun parseResponse(gson: Gson, content: String): SubscriptionInfo {
        return parse<SubscriptionInfo>(gson, content, TypeToken.get(SubscriptionInfo::class.java))!!
    }

    /**
     * Only a non-null result is passed to updateSubscriptionInfo; a null result makes no call on
     * the manager.
     */
    override fun requestCallback(requestData: RequestData, subscriptionInfo: SubscriptionInfo?) {
        if (subscriptionInfo != null) paymentManager.updateSubscriptionInfo(subscriptionInfo)
    }
}

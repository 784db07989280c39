/*
 * Fetches the V4 payment-plan list without any parameters and returns only the plans taken out of
 * the response wrapper.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.PaymentPlan
import com.fentevia.client.paywall.model.PaymentPlanResponse
import com.fentevia.client.server.BaseApiRequest

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetPaymentPlansRequest : BaseApiRequest<List<PaymentPlan>>(
    null,
    Method.GET,
    ApiVersion.V4,
    "payment-plan",
) {
    override fun parseResponse(gson: Gson, content: String): List<PaymentPlan> {
        // The body is parsed as PaymentPlanResponse and unwrapped to its paymentPlans list; the !!
        // throws if parse yields null.
        return parse<PaymentPlanResponse>(gson, content, TypeToken.get(PaymentPlanResponse::class.java))!!
            .paymentPlans
    }
}

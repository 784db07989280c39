/*
 * Gson wrapper for the "payment_plans" JSON array of PaymentPlan.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

data class PaymentPlanResponse(
    @SerializedName("payment_plans")
    val paymentPlans: List<PaymentPlan>
)

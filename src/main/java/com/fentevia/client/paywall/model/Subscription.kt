/*
 * Data holder for one subscription, which Gson fills from JSON using the snake_case key named in
 * each annotation.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep false or null.
 */
data class Subscription(
    @SerializedName("cancel_at_period_end") val cancelAtPeriodEnd: Boolean = false,
    @SerializedName("next_payment_date") val nextPaymentDate: DateTime? = null,
    @SerializedName("selected_plan") val selectedPlanUrn: String? = null,
    @SerializedName("status") val status: PaymentStatus? = null,
    @SerializedName("plan_id") val planId: String? = null,
)

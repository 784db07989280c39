/*
 * A plan as sent by the server: its urn, its initial cost in cents, its initial length in months
 * and an optional description.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentPlan(
    @SerializedName("urn")
    val urn: String,
    @SerializedName("initial_plan_cost_cents")
    val planCostCents: Int,
    @SerializedName("initial_plan_months")
    val planMonths: Int,
    @SerializedName("description")
    val description: String?
) : Serializable

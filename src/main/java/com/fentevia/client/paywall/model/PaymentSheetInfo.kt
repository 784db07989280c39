/*
 * Secrets for a Stripe payment sheet: a SetupIntent client secret, an ephemeral key and the Stripe
 * customer id.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

data class PaymentSheetInfo(
    @SerializedName("client_secret")
    val setupIntentClientSecret: String,
    @SerializedName("ephemeral_key")
    val ephemeralKeySecret: String,
    @SerializedName("stripe_customer_id")
    val stripeCustomerId: String
)

/*
 * Wraps a subscription together with the account's credit and type, and works out from the two
 * whether the account counts as free.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SubscriptionInfo(
    @SerializedName("credit_available") val creditAvailable: BigDecimal = BigDecimal.ZERO,
    @SerializedName("subscription") val subscription: Subscription? = null,
    @SerializedName("type") val type: SubscriptionType? = null,
) {
    /**
     * Falls back to INVALID when either the subscription or its status is null, so this value is
     * never null.
     */
    private val paymentStatus: PaymentStatus
        get() = subscription?.status ?: PaymentStatus.INVALID

    val selectedPlanUrn: String?
        get() = subscription?.selectedPlanUrn

    /**
     * True when either the top-level type or the nested status says FREE; for example, type PAID
     * with status FREE still gives true.
     */
    fun isFreeForever(): Boolean = (type == SubscriptionType.FREE) || (paymentStatus == PaymentStatus.FREE)
}

package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

/**
 * PaymentStatus
 *
 * The back end server sends the payment status.  This enum allows the
 * payment status to be consumed as a type, i.e. within a branch
 * statement.
 */
enum class PaymentStatus(private val id: String) {
    @SerializedName("in_onboarding")
    IN_ONBOARDING("in_onboarding"),

    @SerializedName("free")
    FREE("free"),

    @SerializedName("trialing")
    TRIALING("trialing"),

    @SerializedName("active")
    ACTIVE("active"),

    @SerializedName("past_due")
    PAST_DUE("past_due"),

    @SerializedName("canceled")
    CANCELED("canceled"),

    @SerializedName("unpaid")
    UNPAID("unpaid"),

    INVALID("local:invalid");
}

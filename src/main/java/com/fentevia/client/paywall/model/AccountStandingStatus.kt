/*
 * Account standing statuses whose @SerializedName matches each value string, so Gson maps the JSON
 * "status" text to a constant. Gson yields null for an unrecognized string.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

enum class AccountStandingStatus(val value: String) {
    @SerializedName("valid")
    VALID("valid"),

    @SerializedName("vida_subscription_expired")
    VIDA_SUBSCRIPTION_EXPIRED("vida_subscription_expired"),

    @SerializedName("not_eligible")
    NOT_ELIGIBLE("not_eligible"),

    @SerializedName("claims_rejected")
    CLAIMS_REJECTED("claims_rejected"),

    @SerializedName("medical_bill_balance_insufficient")
    MEDICAL_BILL_BALANCE_INSUFFICIENT("medical_bill_balance_insufficient");
}

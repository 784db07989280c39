/*
 * Gson maps the JSON strings "free" and "paid" to FREE and PAID, while INVALID carries no such
 * annotation.
 */
package com.fentevia.client.paywall.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionType(val id: String) {
    @SerializedName("free")
    FREE("free"),

    @SerializedName("paid")
    PAID("paid"),

    INVALID("local:invalid"),
}

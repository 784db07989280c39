/*
 * Gson-mapped model of the signed-in account, extending User with profile, billing, consent and
 * feature data. The Belnovel sync URL getter and check let the optional BelnovelInfo supply a URL
 * when the base user lacks one, while the setter writes only to the base. Nullable fields such as
 * phone and recording consent are turned into plain booleans.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.metrics.model.Metrics
import com.fentevia.client.paywall.model.PaymentStatus
import org.joda.time.DateTime

class LoggedInUser(
    @SerializedName("metrics") val metrics: Metrics,
    @SerializedName("last_opened") val lastOpened: DateTime,
    @SerializedName("free_invite_code") val freeInviteCode: String,
    @SerializedName("email") val email: String,
    @SerializedName("opted_in_to_email") val isOptedInToEmail: Boolean,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("customer_profile") var customerProfile: CustomerProfile?,
    @SerializedName("paying_organization") val payingOrganization: PayingOrganization?,
    @SerializedName("date_joined") val dateJoined: DateTime,
    @SerializedName("feature_params") val featureParams: Map<String, Any>,

    @SerializedName("belnovel")
    val belnovelInfo: BelnovelInfo?,
    @SerializedName("subscription_status") val subscriptionStatus: PaymentStatus? = null,
    @SerializedName("jwt") val jwt: JWT? = null,
    @SerializedName("opted_in_to_recording") val optedInToRecording: Boolean? = null
): User() {
    fun hasPhone(): Boolean {
        // A null phone and a blank or whitespace-only phone both count as having no phone.
        return !phone.isNullOrBlank()
    }

    // Falls back to the Belnovel sync URL when the base user has none
    override fun hasBelnovelSyncAppsUrl(): Boolean {
        return super.hasBelnovelSyncAppsUrl() || belnovelInfo?.syncUrl?.isNotBlank() == true
    }

    override var belnovelSyncAppsUrl: String?
        // The base URL wins even when blank. The Belnovel URL is used only when the base returns
        // null.
        get() = super.belnovelSyncAppsUrl ?: belnovelInfo?.syncUrl
        protected set(value) {
            // Only the base value is stored, so BelnovelInfo's sync URL never changes; setting
            // null lets the getter fall back to it again.
            super.belnovelSyncAppsUrl = value
        }

    fun isOptedInToRecording(): Boolean {
        // A null value counts as not opted in, the same as false.
        return optedInToRecording == true
    }
}

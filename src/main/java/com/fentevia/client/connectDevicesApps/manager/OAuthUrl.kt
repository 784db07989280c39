/*
 * Gson-mapped vendor OAuth entry holding the auth URL, vendor key and URN, plus a vendor user id
 * whose presence marks the vendor as connected.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.UniqueResourceName

data class OAuthUrl(

    @SerializedName("auth_url") val authUrl: String,
    @SerializedName("vendor_user_id") val vendorUserId: String?,
    @SerializedName("vendor_key") val vendorKey: String,
    @SerializedName("vendor_urn") private val _vendorUrn: String

) {

    /**
     * Builds a new LocalUrn from the raw URN string on each call.
     */
    fun getVendorReference(): UniqueResourceName {
        return LocalUrn(_vendorUrn)
    }

    fun isConnected(): Boolean {
        return vendorUserId != null
    }

    companion object {
        const val BELNOVEL_KEY = "belnovel"
    }
}

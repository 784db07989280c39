/*
 * Builds a POST request that disconnects one OAuth vendor from a user, sending both URNs as query
 * parameters and ignoring whatever the server replies.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.google.gson.Gson
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.User
import com.fentevia.client.server.BaseApiRequest

class PostOAuthDisconnectRequest(
    private val user: User,
    private val oAuthVendorUrn: UniqueResourceName
) : BaseApiRequest<Unit>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    ENDPOINT_PATH
) {

    override fun isTrailingSlashRequired(): Boolean = false

    /**
     * Unlike the URL request, both keys are always present because the vendor URN here is not
     * nullable.
     */
    override fun getQueryParameters(): Map<String, String> = mapOf(
        "user_urn" to user.urn,
        "vendor_urn" to oAuthVendorUrn.urn
    )

    // The disconnect response carries nothing the app needs.
    override fun parseResponse(gson: Gson, content: String) {
    }

    private companion object {
        private const val ENDPOINT_PATH = "/external-auth/api/public/v1/disconnect"
    }
}

/*
 * Builds a GET request for the OAuth URLs of one user, optionally narrowed to a single vendor, and
 * unwraps the paged reply into a plain list.
 */
package com.fentevia.client.connectDevicesApps.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.model.Page
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.User
import com.fentevia.client.server.BaseApiRequest

class GetOAuthUrlsRequest(
    private val user: User,
    private val vendorUrn: UniqueResourceName?
) : BaseApiRequest<List<OAuthUrl>>(
    null,
    BaseApiRequest.Method.GET,
    BaseApiRequest.ApiVersion.IMPLIED_NONE,
    ENDPOINT_PATH
) {

    override fun isTrailingSlashRequired(): Boolean = false

    /**
     * user_urn is always sent, but vendor_urn is added only when a vendor URN was given, so
     * passing null asks for every vendor.
     */
    override fun getQueryParameters() = mutableMapOf<String, String>().apply {
        put("user_urn", user.urn)
        vendorUrn?.let {
            put("vendor_urn", it.urn)
        }
    }

    /**
     * Only the page's objects are returned; if parsing yields null, the result is null rather than
     * an empty list.
     */
    override fun parseResponse(gson: Gson, content: String): List<OAuthUrl>? =
        parse<Page<OAuthUrl>>(gson, content, object : TypeToken<Page<OAuthUrl>>() {})?.objects

    private companion object {
        private const val ENDPOINT_PATH = "/external-auth/api/public/v1/auth-urls"
    }
}

/*
 * Fetches one content card by its resource name, building the URL itself instead of using the
 * default path.
 */
package com.fentevia.client.server

import android.net.Uri
import com.google.gson.Gson
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.UniqueResourceName

class GetContentCardsRequest(
    val urn: UniqueResourceName
) : BaseApiRequest<ContentCard>(null, Method.GET, ApiVersion.V4, "content-cards") {
    override fun createFullUrl(): String {
        // The path is appended as already encoded, so characters in urn.urn are not escaped again.
        return Uri.parse(requestContext.globalConfig.apiBaseUrl)
            .buildUpon()
            .appendEncodedPath("content$type/${urn.urn}")
            .toString()
    }

    override fun parseResponse(gson: Gson, content: String): ContentCard {
        return parse(gson, content, ContentCard::class)!!
    }
}

/*
 * Turns an incoming link, from a Branch link, a generic push payload or a Braze push bundle, into
 * one DeepLinkContext holding the final URI, a routing path, a source tag and optional name,
 * category and variant values. Each public factory first builds an android.net.Uri, and the two
 * push factories merge extra payload entries into its query. Each then hands that Uri to the
 * private createFromDeepLinkUri, which derives the path and picks out the known query values.
 * getCustomContext later flattens the result into a string map under a versioned schema key, and
 * Serializable lets an instance be stored with Bundle.putSerializable.
 */
package com.fentevia.client.navigation

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import java.io.Serializable
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

data class DeepLinkContext(
    val deepLinkUri: String,
    val path: String,
    val source: Source,
    val name: String?,
    val category: String?,
    val variant: String?,
) : Serializable {
    /**
     * Null name, category and variant are left out of the map rather than stored as null, and path
     * is never included, so a reader sees only the URI, source id and whichever optional values
     * were present.
     */
    fun getCustomContext(): CustomContext =
        CustomContext(
            DEEP_LINK_CONTEXT_SCHEMA_KEY,
            buildMap {
                put(KEY_DEEP_LINK_URI, deepLinkUri)
                put(KEY_SOURCE, source.id)
                name?.let { put(KEY_NAME, it) }
                category?.let { put(KEY_CATEGORY, it) }
                variant?.let { put(KEY_VARIANT, it) }
            },
        )

    companion object {
        const val KEY_DEEP_LINK_CONTEXT = "key_deep_link_context"
        const val KEY_PATH = "path"
        const val KEY_NAME = "name"
        const val KEY_CATEGORY = "category"
        const val KEY_VARIANT = "variant"
        const val KEY_SOURCE = "source"
        // Key under which a push payload carries the link itself; both push factories skip it so
        // the link is not appended into its own query.
        const val KEY_PUSH_NOTIFICATION_DEEPLINK = "deeplink"
        const val KEY_DEEP_LINK_URI = "deep_link_uri"

        val DEEP_LINK_CONTEXT_SCHEMA_KEY = ClientSchemaKey("deep_link_context", SchemaVersion(1, 0, 0))
        val DEEP_LINK_APP_OPEN_EVENT_SCHEMA_KEY = ClientSchemaKey("deep_link_app_open_event", SchemaVersion(1, 0, 0))

        // Escapes are removed once here and again by getQueryParameter later, so a value escaped
        // twice, such as %252Fhome, ends up as /home; URLDecoder also turns '+' into a space.
        @JvmStatic
        fun createFromBranchLink(encodedDeepLink: String): DeepLinkContext {
            // The incoming link is URL-encoded and has to be decoded before parsing.
            val decodedDeepLink = URLDecoder.decode(encodedDeepLink, StandardCharsets.UTF_8.name())
            val deepLinkUri = decodedDeepLink.toUri()
            return createFromDeepLinkUri(deepLinkUri, Source.BRANCH)
        }

        // Create DeepLinkContext from a standard push notification format
        // e.g. {... "deeplink": "vidahealthcoach://<path>?query&params", "additionalParam1":"additionalParamValue1",...}
        // only add additional params to the deep link query if they are not already part of the query
        @JvmStatic
        fun createFromPushNotification(
            deepLinkParams: String,
            otherData: Map<String, String>,
            source: Source = Source.PUSH_NOTIFICATION,
        ): DeepLinkContext {
            // normalizeScheme below lowercases the scheme, so the exact-case custom scheme test in
            // createFromDeepLinkUri also matches a mixed-case scheme from this factory.
            val urlWithQuery = deepLinkParams.toUri()
            // An opaque URI is wrapped as the query of a web link so that its contents can be parsed.
            val deepLinkWithQuery =
                if (urlWithQuery.isOpaque) {
                    "https://get.vida.co/?$deepLinkParams".toUri()
                } else {
                    urlWithQuery
                }.normalizeScheme()

            // Payload entries only fill gaps: for a link ending in ?name=a and otherData {name=b,
            // category=c, deeplink=...}, the result ends in ?name=a&category=c.
            val deepLinkWithOtherDataParams =
                deepLinkWithQuery
                    .buildUpon()
                    .apply {
                        otherData
                            .filter {
                                deepLinkWithQuery.getQueryParameter(it.key) == null &&
                                    it.key != KEY_PUSH_NOTIFICATION_DEEPLINK
                            }.forEach {
                                appendQueryParameter(it.key, it.value)
                            }
                    }.build()
            return createFromDeepLinkUri(deepLinkWithOtherDataParams, source)
        }

        @JvmStatic
        fun createFromBrazePushNotification(
            deepLink: String,
            otherData: Bundle,
        ): DeepLinkContext {
            // Unlike the generic push factory, this one neither wraps opaque links nor normalizes
            // the scheme, and each Bundle value is turned into text by the string template, so a
            // null value becomes the text null.
            val deepLinkWithQuery = deepLink.toUri()
            val deepLinkWithOtherDataParams = deepLinkWithQuery.buildUpon()
            otherData.keySet().forEach {
                if (deepLinkWithQuery.getQueryParameter(it) == null &&
                    it != KEY_PUSH_NOTIFICATION_DEEPLINK
                ) {
                    deepLinkWithOtherDataParams.appendQueryParameter(it, "${otherData[it]}")
                }
            }
            return createFromDeepLinkUri(deepLinkWithOtherDataParams.build(), Source.BRAZE_PUSH_NOTIFICATION)
        }

        private fun createFromDeepLinkUri(
            deepLinkUri: Uri,
            source: Source,
        ): DeepLinkContext {
            var path: String =
                if (deepLinkUri.scheme == "vidahealthcoach") {
                    deepLinkUri.host
                } else {
                    deepLinkUri.path
                } ?: "/"

            var name: String? = null
            var category: String? = null
            var variant: String? = null

            // NOTE: Url-encoded param values can be decoded using this mechanism
            for (queryParamKey in deepLinkUri.queryParameterNames) {
                // queryParameterNames is a set, so each key is handled once, and getQueryParameter
                // returns only the first value of a repeated key, already decoded.
                val value = deepLinkUri.getQueryParameter(queryParamKey) ?: continue
                when (queryParamKey) {
                    "name" -> name = value
                    "path" -> {
                        // A path query value overrides the scheme-based path and gains a leading
                        // slash: habit/view becomes /habit/view, and an empty value becomes "/"
                        // because getOrNull(0) is null.
                        path =
                            if (value.getOrNull(0) != '/') {
                                "/$value"
                            } else {
                                value
                            }
                    }

                    "category" -> category = value
                    "variant" -> variant = value
                }
            }

            // deepLinkUri stores the merged URI, so for push sources it includes the appended
            // payload parameters.
            return DeepLinkContext(
                deepLinkUri = deepLinkUri.toString(),
                path = path,
                name = name,
                category = category,
                variant = variant,
                source = source,
            )
        }
    }

    /**
     * Each id equals the constant's name and is what getCustomContext writes under the source key.
     */
    enum class Source(
        val id: String,
    ) {
        LOCAL("LOCAL"),
        BRANCH("BRANCH"),
        PUSH_NOTIFICATION("PUSH_NOTIFICATION"),
        BRAZE_PUSH_NOTIFICATION("BRAZE_PUSH_NOTIFICATION"),
    }
}

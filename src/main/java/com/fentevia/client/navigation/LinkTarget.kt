package com.fentevia.client.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.getScreenID
import com.fentevia.healthcoach.messaging.MessagingActivity

sealed class LinkTarget : Parcelable {

    abstract val deepLinkPath: DeepLinkPath?

    open fun getStringParameters(): Map<String, String> {
        return emptyMap()
    }

    abstract val classTarget: Class<*>

    fun generateIntent(context: Context, source: TrackableScreen? = null): Intent {
        val intent = Intent()
                .putExtra(KEY_LINK_TARGET, this)
                .setClass(context, classTarget)
        if (source != null) {
            intent.putExtra(KEY_SOURCE, getScreenID(source))
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running MessagingActivity: screens above it are
        // closed and it gets the intent in onNewIntent instead of a second copy stacking.
        if (classTarget == MessagingActivity::class.java) {
            intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return intent
    }

    /**
     * Returns a query string for this link target
     */
    fun toQueryParams(): String {
        val parameters = mutableMapOf(
                "path" to (deepLinkPath?.path ?: "/unknown"))
        // Added after "path", so a subclass parameter named "path" overrides it.
        parameters.putAll(getStringParameters())

        // Example: path "/home" plus {"id": "5"} gives "?path=/home&id=5"; values are not
        // URL-encoded.
        val keyValues = parameters.entries.map { (key, value) -> "$key=$value" }.joinToString("&")
        return "?$keyValues"
    }

    /**
     * Returns a user-friendly string suitable for the display in debugging.
     */
    fun toDisplayString() = "$DEEP_LINK_DEBUG_LABEL${toQueryParams()}"

    companion object {

        private val LOG_TAG = LinkTarget::class.java.name

        const val VIDA_APP_SCHEME = "coachapp"
        const val VIDA_MAIN_HOST = "get.coach.example"
        const val INTERNET_SCHEME = "https"

        const val LINK_BASE_URL = "${INTERNET_SCHEME}://${VIDA_MAIN_HOST}/"

        const val KEY_SOURCE = "source"
        const val KEY_LINK_TARGET = "key_link_target"

        const val DEEP_LINK_DEBUG_LABEL = "Deep Link: "

        @JvmStatic
        fun fromDeepLinkContext(deepLinkContext: DeepLinkContext): LinkTarget? {
            val uri = Uri.parse(deepLinkContext.deepLinkUri)
            // Keeps the scheme, host and query of the link but swaps in the context's path.
            val newUri = uri.buildUpon()
                    .path(deepLinkContext.path)
                    .build()
            return fromUri(newUri)
        }
    }
}

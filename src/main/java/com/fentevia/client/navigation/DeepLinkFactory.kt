/*
 * Turns a deep link URI into a messaging destination by checking its last path segment against
 * fixed keywords, falling back to an empty destination when nothing matches or the URI has no
 * path.
 */
package com.fentevia.client.navigation

import android.net.Uri
import com.fentevia.client.intent.MessagingDestination

object DeepLinkFactory {

    object PagePath {
        const val JOURNEY = "journey"
        const val SHARE = "share"
        const val TODAY = "today"
        const val WEB = "web"
        const val CHAT = "chat"
    }

    object QueryKey {
        const val PAGE = "page"
    }

    fun calculateMessagingDestination(path: Uri): MessagingDestination {
        return path.lastPathSegment?.let {
            // Matching uses substring containment in the order chat, journey, today, web, so a
            // segment such as "webchat" resolves to the chat tab.
            when {
                it.contains(PagePath.CHAT) -> {
                    MessagingDestination(MessagingDestination.Type.CHAT_TAB)
                }
                it.contains(PagePath.JOURNEY) -> {
                    MessagingDestination(MessagingDestination.Type.JOURNEY_TAB)
                }
                it.contains(PagePath.TODAY) -> {
                    MessagingDestination(MessagingDestination.Type.TODAY_TAB)
                }
                it.contains(PagePath.WEB) -> {
                    val page = path.getQueryParameter(QueryKey.PAGE)
                    // An absent page parameter is interpolated as the text null.
                    MessagingDestination(MessagingDestination.Type.WEB, "{\"page\":\"$page\"}")
                } else -> MessagingDestination.none()
            }
        } ?: MessagingDestination.none()
    }
}

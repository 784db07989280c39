/*
 * Supplies the predicate that lets a connection triple through only when its first element, the
 * backgrounded flag, is false.
 */
package com.fentevia.healthcoach.messaging.chat

import com.fentevia.client.manager.ServerManager
import com.fentevia.healthcoach.messaging.model.MessagingEvent

internal object ForegroundFilter {
    // isBackgrounded (first in triple) === false
    val FILTER: (
        Triple<
                Boolean,
                ServerManager.ConnectionState?,
                MessagingEvent.ConnectionStateChanged?
                >
    ) -> Boolean = { (first, _, _) ->
        !first
    }
}

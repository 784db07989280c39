/*
 * Closed set of messaging notifications for exhaustive `when` matching: three singleton signals
 * that carry no data, and one that carries the new server connection state.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.manager.ServerManager

@StabilityInferred(parameters = 0)
sealed class MessagingEvent {
    object MessagesChanged : MessagingEvent()
    object LatestInboundMessageSeen : MessagingEvent()
    object OnlineStatusUpdated : MessagingEvent()
    data class ConnectionStateChanged(val to: ServerManager.ConnectionState) : MessagingEvent()
}

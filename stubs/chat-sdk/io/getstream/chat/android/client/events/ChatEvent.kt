// Stands in for the Stream Chat Android SDK (not served here): what happened in the chat.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date

/**
 * One thing that happened: [type] is one of the constants below. Message events carry the message as it now
 * stands (reactions included), so a listener keeps its copy by replacing the message with the same id.
 */
public data class ChatEvent(
    var type: String = "",
    var cid: String? = null,
    var message: Message? = null,
    var user: User? = null,
    var createdAt: Date? = null,
    var totalUnreadCount: Int? = null,
) {
    public companion object {
        public const val CONNECTED: String = "connection.connected"
        public const val DISCONNECTED: String = "connection.disconnected"
        public const val MESSAGE_NEW: String = "message.new"
        public const val MESSAGE_UPDATED: String = "message.updated"
        public const val MESSAGE_DELETED: String = "message.deleted"
        public const val REACTION_NEW: String = "reaction.new"
        public const val REACTION_DELETED: String = "reaction.deleted"
        public const val MARK_READ: String = "notification.mark_read"
        public const val CHANNEL_UPDATED: String = "channel.updated"
        /** A push told of a new message; [message] is that message fetched from the server. */
        public const val PUSH_MESSAGE_NEW: String = "notification.message_new"
    }
}

/** Told of every [ChatEvent], on the main thread. */
public fun interface ChatEventListener {
    public fun onEvent(event: ChatEvent)
}

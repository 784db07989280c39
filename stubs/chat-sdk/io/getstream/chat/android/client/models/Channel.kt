// Stands in for the Stream Chat Android SDK (not served here): a channel, its members, read marks and settings.
package io.getstream.chat.android.client.models

import java.util.Date

/**
 * A channel, addressed by [type] and [id] ([cid] is "type:id"). [unreadCount] counts the current user's unread
 * messages, [ownCapabilities] what the current user may do here. [messages] holds the newest messages when the
 * channel was fetched with them. Fields the app adds live in [extraData].
 */
public data class Channel(
    var id: String = "",
    var type: String = "",
    var cid: String = "",
    var name: String = "",
    var image: String = "",
    var createdAt: Date? = null,
    var members: List<Member> = emptyList(),
    var read: List<ChannelUserRead> = emptyList(),
    var messages: List<Message> = emptyList(),
    var unreadCount: Int? = null,
    var config: Config = Config(),
    var ownCapabilities: Set<String> = emptySet(),
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

/** A member of a channel. */
public data class Member(
    var user: User = User(),
)

/** How far [user] has read the channel. */
public data class ChannelUserRead(
    var user: User = User(),
    var lastRead: Date? = null,
)

/** The settings of a channel type. */
public data class Config(
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var name: String = "",
    var typingEventsEnabled: Boolean = true,
    var readEventsEnabled: Boolean = true,
    var connectEventsEnabled: Boolean = true,
    var searchEnabled: Boolean = true,
    var isReactionsEnabled: Boolean = true,
    var isThreadEnabled: Boolean = true,
    var muteEnabled: Boolean = true,
    var uploadsEnabled: Boolean = true,
    var urlEnrichmentEnabled: Boolean = true,
    var customEventsEnabled: Boolean = false,
    var pushNotificationsEnabled: Boolean = true,
    var messageRetention: String = "infinite",
    var maxMessageLength: Int = 5000,
    var automod: String = "disabled",
    var automodBehavior: String = "flag",
    var blocklistBehavior: String = "flag",
    var commands: List<Command> = emptyList(),
)

/** A slash command of a channel type. */
public data class Command(
    var name: String = "",
    var description: String = "",
    var args: String = "",
    var set: String = "",
)

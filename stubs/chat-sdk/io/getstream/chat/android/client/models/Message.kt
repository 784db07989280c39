// Stands in for the Stream Chat Android SDK (not served here): a chat message.
package io.getstream.chat.android.client.models

import java.util.Date

/**
 * A message of channel [cid] ("type:id"). [parentId] is the thread it answers, [replyTo] the message it quotes.
 * Reactions: [reactionCounts] by type over all users, [ownReactions] those of the current user.
 * [type] is "regular", "ephemeral", "error", "system" or "deleted".
 */
public data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var type: String = "regular",
    var command: String? = null,
    var user: User = User(),
    var parentId: String? = null,
    var showInChannel: Boolean = false,
    var replyMessageId: String? = null,
    var replyTo: Message? = null,
    var attachments: MutableList<Attachment> = mutableListOf(),
    var replyCount: Int = 0,
    var threadParticipants: List<User> = emptyList(),
    var reactionCounts: MutableMap<String, Int> = mutableMapOf(),
    var ownReactions: MutableList<Reaction> = mutableListOf(),
    var pinned: Boolean = false,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    @Transient var createdLocallyAt: Date? = null,
    @Transient var updatedLocallyAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

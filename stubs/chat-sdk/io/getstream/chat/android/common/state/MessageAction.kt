// Stands in for the Stream Chat Android SDK (ui-common, not served here): what the user chose to do with a message.
package io.getstream.chat.android.common.state

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction

/** An action on [message]. */
public sealed class MessageAction {
    public abstract val message: Message
}

/** Adds [reaction], or takes it back when the user has one of that type already. */
public data class React(public val reaction: Reaction, override val message: Message) : MessageAction()

/** Quotes the message in the next one. */
public data class Reply(override val message: Message) : MessageAction()

/** Opens the thread of the message to answer in it. */
public data class ThreadReply(override val message: Message) : MessageAction()

/** Puts the text of the message on the clipboard. */
public data class Copy(override val message: Message) : MessageAction()

/** Edits the message in the composer. */
public data class Edit(override val message: Message) : MessageAction()

/** Pins or unpins the message. */
public data class Pin(override val message: Message) : MessageAction()

public data class Delete(override val message: Message) : MessageAction()

/** Reports the message to the moderators. */
public data class Flag(override val message: Message) : MessageAction()

/** Sends again a message that failed. */
public data class Resend(override val message: Message) : MessageAction()

/** An action the app defines; [extraProperties] say which. */
public data class CustomAction(
    override val message: Message,
    public val extraProperties: Map<String, Any> = emptyMap(),
) : MessageAction()

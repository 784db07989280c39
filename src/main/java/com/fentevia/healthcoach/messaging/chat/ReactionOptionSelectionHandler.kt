/*
 * Turns a chosen reaction option into a React action on one fixed message and passes it to a
 * callback. Because it implements the function type, an instance can be passed wherever a
 * (ReactionOptionItemState) -> Unit handler is expected.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.React
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState

/**
 * A convenience class that reacts to the users selection of a [ReactionOptionItemState].
 */
internal class ReactionOptionSelectionHandler(
    private val message: Message,
    private val onMessageAction: (MessageAction) -> Unit,
) : (ReactionOptionItemState) -> Unit {
    override fun invoke(reactionOption: ReactionOptionItemState) {
        // Only the message id and the option's type are set, so every other Reaction field keeps
        // its default.
        val reaction =
            Reaction(
                messageId = message.id,
                type = reactionOption.type,
            )

        // The action carries the whole message along with the reaction.
        val action = React(reaction = reaction, message = message)

        onMessageAction(action)
    }
}

/*
 * Turns an action callback into a click handler for message options by passing each clicked item's
 * action to that callback.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState

internal class MessageOptionClickHandler(
    private val onAction: (MessageAction) -> Unit,
) : (MessageOptionItemState) -> Unit {
    override fun invoke(item: MessageOptionItemState) {
        onAction(item.action)
    }
}

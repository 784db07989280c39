package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

/**
 * Handler that ignores the giphy action.
 */
private object NoOpGiphyActionConsumer : (GiphyAction) -> Unit {
    /**
     * Ignores the giphy action and returns Unit, with no side effects.
     */
    override fun invoke(unused: GiphyAction) = Unit
}

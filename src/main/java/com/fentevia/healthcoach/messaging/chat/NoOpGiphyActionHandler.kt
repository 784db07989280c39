package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

/** No-op handler that ignores giphy actions. */
internal object NoOpGiphyActionHandler : (GiphyAction) -> Unit {
    /**
     * Intentionally empty, so giphy actions are dropped without side effects.
     */
    override fun invoke(action: GiphyAction) {}
}

/*
 * A singleton, visible only in this file, that accepts a GiphyAction as a callback and returns
 * Unit with no other effect.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

private object MessageItemGiphyActionSink : (GiphyAction) -> Unit {
    override fun invoke(action: GiphyAction) = Unit
}

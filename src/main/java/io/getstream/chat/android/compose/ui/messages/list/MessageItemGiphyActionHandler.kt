/*
 * A singleton function, private to this file, that takes a GiphyAction and does nothing, returning
 * Unit.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

private object MessageItemGiphyActionHandler : (GiphyAction) -> Unit {
    override fun invoke(action: GiphyAction) = Unit
}

/*
 * A singleton, visible only in this file, that accepts any GiphyAction as a function and returns
 * Unit without reading it.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

private object MessageItemGiphyActionDiscarder : (GiphyAction) -> Unit {
    override fun invoke(action: GiphyAction) = Unit
}

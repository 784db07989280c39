/*
 * A file-private singleton usable as a (GiphyAction) -> Unit callback; invoking it ignores the
 * action and returns Unit.
 */
package io.getstream.chat.android.compose.ui.messages.list

import io.getstream.chat.android.compose.state.messages.list.GiphyAction

private object MessageItemGiphyActionNoOp : (GiphyAction) -> Unit {
    override fun invoke(action: GiphyAction) = Unit
}

/*
 * Adapts a per-option function to take an index: it fetches the option at that index and applies
 * the function.
 */
package com.fentevia.healthcoach.messaging.chat

import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState

internal class ReactionOptionIndexedValue(
    private val function: (ReactionOptionItemState) -> Any?,
    private val list: List<ReactionOptionItemState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = function(list[index])
}

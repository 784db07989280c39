/*
 * Fills a lazy list scope with one item per reaction option, each drawn by
 * ComposeMessageReactionsOptionItem and wired to the shared click callback.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.lazy.LazyListScope
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState

internal class ComposeMessageReactionsOptionsRow(
    private val list: List<ReactionOptionItemState>,
    private val onClick: (ReactionOptionItemState) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This empty item and the one at 27 surround the options; an empty option list still
        // yields these two items.
        scope.item {}

        // Items are addressed by position only, since no key is given.
        scope.items(list.size) { index ->
            ComposeMessageReactionsOptionItem(
                itemState = list[index],
                onReactionOptionSelected = onClick,
            )
        }

        scope.item {}
    }
}

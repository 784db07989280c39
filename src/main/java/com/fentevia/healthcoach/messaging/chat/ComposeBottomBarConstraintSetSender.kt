/*
 * Packs a constraint set and a channel into a no-argument callback that queues that set on the
 * channel.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Sends constraint set to channel.
 */
class ComposeBottomBarConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends, so plain non-suspending callbacks can call this.
        channel.trySend(constraintSet)
    }
}

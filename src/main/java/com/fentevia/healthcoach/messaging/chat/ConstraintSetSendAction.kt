/*
 * Queues a fixed constraint set on a channel of the kind ConstraintSetAnimationLoop reads, using
 * trySend so the call never suspends.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSendAction(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}

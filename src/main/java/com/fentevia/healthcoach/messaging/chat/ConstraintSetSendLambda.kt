/*
 * Function object that, when called, offers one stored ConstraintSet to the channel via trySend
 * without suspending.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSendLambda(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}

/*
 * Function object that does nothing when called and returns Unit.
 */
package com.fentevia.healthcoach.messaging.chat

internal object ComposeMessageOverlayNoOpLambda : () -> Unit {
    override fun invoke() = Unit
}

package com.fentevia.client.now.view

/**
 * Forwards each Boolean unchanged to the receiver's onNext.
 */
internal class OnNextBooleanAdapter(private val receiver: l.c.j0.a<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.onNext(value)
    }
}

/*
 * Wraps a VitalSnapChangeValueViewModel so that its logError can be handed to a subscriber as a
 * one-argument error callback.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubscribeLogErrorFirstReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "logError",
    "logError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Any? {
    /**
     * The throwable is passed on unchanged, and the call returns Unit.
     */
    override fun invoke(error: Throwable) {
        (this.receiver as VitalSnapChangeValueViewModel).logError(error)
    }
}

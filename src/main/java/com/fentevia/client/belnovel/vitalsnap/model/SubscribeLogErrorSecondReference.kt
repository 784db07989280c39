/*
 * Forwards a Throwable to a view model's logError, with the same target and descriptor as
 * SubscribeLogErrorFirstReference.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubscribeLogErrorSecondReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "logError",
    "logError(Ljava/lang/Throwable;)V",
    0
), (Throwable) -> Any? {
    /**
     * The receiver cast fails with ClassCastException for any other type.
     */
    override fun invoke(error: Throwable) {
        (this.receiver as VitalSnapChangeValueViewModel).logError(error)
    }
}

/*
 * Lets a VitalSnapChangeValueViewModel's navigateBackWithValues be passed as a one-argument
 * function that takes a Values result.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateBackWithValuesReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "navigateBackWithValues",
    "navigateBackWithValues(Lcom/fentevia/client/belnovel/vitalsnap/model/VitalSnapOcrResult\$Values;)V",
    0
), (VitalSnapOcrResult.Values) -> Any? {
    /**
     * The stored receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException here.
     */
    override fun invoke(values: VitalSnapOcrResult.Values) {
        (this.receiver as VitalSnapChangeValueViewModel).navigateBackWithValues(values)
    }
}

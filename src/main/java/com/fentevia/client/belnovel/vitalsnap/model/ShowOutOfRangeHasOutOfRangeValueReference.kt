/*
 * Exposes a view model's hasOutOfRangeValue test as a one-argument function from a Values result
 * to a Boolean.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The trailing Z in the descriptor marks a Boolean return, which matches invoke below.
 */
internal class ShowOutOfRangeHasOutOfRangeValueReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "hasOutOfRangeValue",
    "hasOutOfRangeValue(Lcom/fentevia/client/belnovel/vitalsnap/model/VitalSnapOcrResult\$Values;)Z",
    0
), (VitalSnapOcrResult.Values) -> Any? {
    override fun invoke(values: VitalSnapOcrResult.Values): Boolean {
        return (this.receiver as VitalSnapChangeValueViewModel).hasOutOfRangeValue(values)
    }
}

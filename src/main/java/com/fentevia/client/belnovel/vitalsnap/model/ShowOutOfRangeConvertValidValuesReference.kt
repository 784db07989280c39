/*
 * Exposes a view model's convertValidValues as a one-argument function that turns a list of
 * strings into a Values result.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowOutOfRangeConvertValidValuesReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "convertValidValues",
    "convertValidValues(Ljava/util/List;)Lcom/fentevia/client/belnovel/vitalsnap/model/VitalSnapOcrResult\$Values;",
    0
), (List<String>) -> Any? {
    override fun invoke(values: List<String>): VitalSnapOcrResult.Values {
        // The cast is unchecked, so a receiver that is not a VitalSnapChangeValueViewModel throws
        // ClassCastException here.
        return (this.receiver as VitalSnapChangeValueViewModel).convertValidValues(values)
    }
}

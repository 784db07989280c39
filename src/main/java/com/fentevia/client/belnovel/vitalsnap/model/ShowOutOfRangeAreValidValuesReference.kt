/*
 * Exposes a view model's areValidValues check as a one-argument function from a list of strings to
 * a Boolean.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1, the method name and the JVM descriptor identify the target method.
 */
internal class ShowOutOfRangeAreValidValuesReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    VitalSnapChangeValueViewModel::class.java,
    "areValidValues",
    "areValidValues(Ljava/util/List;)Z",
    0
), (List<String>) -> Any? {
    override fun invoke(values: List<String>): Boolean {
        return (this.receiver as VitalSnapChangeValueViewModel).areValidValues(values)
    }
}
